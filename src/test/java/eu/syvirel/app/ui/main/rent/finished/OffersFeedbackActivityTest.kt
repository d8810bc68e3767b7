/*
 * Starts OffersFeedbackActivity with Robolectric, types feedback and presses submit. It checks
 * that the activity finishes with RESULT_OK and returns the typed text under
 * EXTRA_OFFERS_FEEDBACK. It also checks that the activity shows a toast with the submit-button
 * message from resources.
 */
package eu.syvirel.app.ui.main.rent.finished

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R

/** The offers feedback screen, started from the manifest as the finished rent starts it. */
@RunWith(RobolectricTestRunner::class)
class OffersFeedbackActivityTest {

    @Test
    fun submittingThanksAndHandsTheFeedbackBack() {
        // setup() takes the activity through create, start and resume, so its views exist and
        // accept clicks.
        val activity = Robolectric.buildActivity(OffersFeedbackActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.feedback)!!.text = "Cheaper nights, please"
        activity.findViewById<TextView>(R.id.submit_button)!!.performClick()
        // idle() runs queued main-thread work, such as posting the toast, before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // isFinishing is true once the activity has called finish after submitting.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent must carry exactly the text typed into the feedback field.
        assertEquals("Cheaper nights, please", shadowOf(activity).resultIntent.getStringExtra(OffersFeedbackActivity.EXTRA_OFFERS_FEEDBACK))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The toast's text is read from the message TextView in its view, then compared with the
        // string resource.
        assertEquals(
            app.getString(R.string.rent_poll_finished_details_submit_button_toast),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.message)!!.text.toString(),
        )
    }
}
