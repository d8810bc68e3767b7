package eu.syvirel.app.ui.support

import android.content.Intent
import android.os.Looper
import android.view.View
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.hde.HelpHostActivity
import eu.syvirel.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SupportDialogFragmentTest {

    private fun showDialog(): Pair<HelpHostActivity, SupportDialogFragment> {
        StandInServer.start()
        val activity = Robolectric.buildActivity(HelpHostActivity::class.java).setup().get()
        // As the rent screens open it, with their click events.
        val dialog = SupportDialogFragment.newInstance("support_chat_clk", "support_call_clk")
        dialog.show(activity.supportFragmentManager, SupportDialogFragment.TAG)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity to dialog
    }

    @Test
    fun callDialsTheSupportPhoneAndCloses() {
        val (activity, dialog) = showDialog()
        dialog.requireView().findViewById<View>(R.id.call_button)!!.performClick()

        val dial = await { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // No geozone is known, so the app's own support number is dialled.
        assertEquals("tel:" + activity.getString(R.string.support_phone), dial.data.toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(SupportDialogFragment.TAG))
    }

    @Test
    fun chatHandsOverToTheActivityAndCloses() {
        val (activity, dialog) = showDialog()
        dialog.requireView().findViewById<View>(R.id.chat_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, activity.supportActions)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(SupportDialogFragment.TAG))
    }
}
