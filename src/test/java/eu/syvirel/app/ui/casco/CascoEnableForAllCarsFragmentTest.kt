package eu.syvirel.app.ui.casco

import android.view.View
import android.widget.TextView
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class CascoEnableForAllCarsFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun cascoIsEnabledForAllCarsAndTheScreenCloses() {
        signIn("+79995550145")
        // The screen stands in an activity of its own, which it finishes once casco is changed.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.navigation_host_container, CascoEnableForAllCarsFragment(), CascoEnableForAllCarsFragment.TAG).commitNow()

        // Casco is off: only enabling is offered (both buttons stand in the layout until the server's casco shows,
        // which hides the progress).
        await { activity.findViewById<View>(R.id.progress)?.takeIf { it.visibility == View.GONE } }
        val enable = activity.findViewById<View>(R.id.enable_button)!!
        assertEquals(View.VISIBLE, enable.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.disable_button)!!.visibility)
        enable.performClick()

        // The server's answer is told (15 minutes of activation make one hour) and the screen closes.
        val hours = activity.resources.getQuantityString(R.plurals.hours, 1)
        val toast = await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString() }
        assertEquals(activity.getString(R.string.casco_success_enabling_text, 1, hours), toast)
        await { activity.isFinishing.takeIf { it } }
    }
}
