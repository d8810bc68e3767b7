/*
 * Opens the offer feedback screen through the host activity's navigation graph, types feedback and
 * submits it. It then checks three effects of that one click: the text arrives as a fragment
 * result under the request key, the back-navigation view model emits, and a toast shows the submit
 * string. The result listener and the waiting coroutine are set up after navigation but before the
 * click, so each effect is captured.
 */
package eu.syvirel.app.ui.main.rent.offerfeedback

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import io.appmetrica.analytics.impl.NavigateBackViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R

/** The offer feedback screen, opened through the app's navigation graph as the launcher activity opens it. */
@RunWith(RobolectricTestRunner::class)
class OfferFeedbackFragmentTest {

    @Test
    fun submittingThanksHandsTheFeedbackBackAndGoesBack() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = startHost()
        // The cast holds only when the host's primary navigation fragment is a NavHostFragment;
        // otherwise it throws ClassCastException.
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.offerFeedbackFragment)
        shadowOf(Looper.getMainLooper()).idle()

        val heard = mutableListOf<String?>()
        // The listener sits on the nav host's child fragment manager, where the feedback screen
        // lives, and is tied to the activity's lifecycle so it is delivered while the activity is
        // started.
        host.childFragmentManager.setFragmentResultListener("OFFER_FEEDBACK_REQUEST_KEY", activity) { _, result ->
            heard += result.getString("OFFER_FEEDBACK_RESPONSE_KEY")
        }
        var wentBack = false
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { ViewModelProvider(activity)[NavigateBackViewModel::class.java].J.first(); wentBack = true }

        activity.findViewById<TextView>(R.id.feedback)!!.text = "More vans"
        activity.findViewById<TextView>(R.id.submit_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one result is expected, holding the typed text unchanged.
        assertEquals(listOf("More vans"), heard)
        assertTrue(wentBack)
        // The toast's text is read from the message view inside its custom layout.
        assertEquals(
            app.getString(R.string.rent_poll_finished_details_submit_button_toast),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.message)!!.text.toString(),
        )
    }
}
