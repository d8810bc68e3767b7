/*
 * Checks the support dialog by two routes. Reached through the launched app's menu, its Call
 * button starts a dial intent and the dialog goes away. Shown directly on HelpHostActivity by
 * showDialog, its Chat button is handed over to the activity, where supportActions counts it, and
 * the dialog closes.
 */
package eu.syvirel.app.ui.support

import android.content.Intent
import android.os.Looper
import android.view.View
import eu.syvirel.app.testing.launch
import eu.syvirel.app.testing.menu
import eu.syvirel.app.testing.openMenuEntry
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.snap
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.app.ui.hde.HelpHostActivity
import eu.syvirel.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.belkacar.belkacar.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportDialogFragmentTest {

    /**
     * Starts StandInServer before the activity, then shows the dialog under its TAG.
     */
    private fun showDialog(): Pair<HelpHostActivity, SupportDialogFragment> {
        StandInServer.start()
        val activity = Robolectric.buildActivity(HelpHostActivity::class.java).setup().get()
        // As the rent screens open it, with their click events.
        val dialog = SupportDialogFragment.newInstance("support_chat_clk", "support_call_clk")
        dialog.show(activity.supportFragmentManager, SupportDialogFragment.TAG)
        // Idles for a second so the show transaction commits and the dialog's view exists before
        // the test taps it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity to dialog
    }

    @Test
    fun theMenusSupportCallDialsTheGeozoneGroupsPhoneAndCloses() {
        // As a user reaches it: the launcher, the main screen's menu, its support entry, the support page's Call.
        val activity = launch(signIn("+79995550152"))
        activity.openMenuEntry(activity.getString(R.string.fragment_menu_more_label_support_service))
        // The nullable cast yields null until the menu's child manager holds the dialog, so await
        // keeps retrying.
        val dialog = await { activity.menu?.childFragmentManager?.findFragmentByTag(SupportDialogFragment.TAG) as SupportDialogFragment? }
        // Waits for a laid-out decor view with a nonzero width before snap captures it.
        snap(await { dialog.dialog?.window?.decorView?.takeIf { it.width > 0 } }, "support")
        dialog.requireView().findViewById<View>(R.id.call_button)!!.performClick()

        // (The start's location permission request came first.)
        val dial = await { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_DIAL } }
        // The support phone of the user's geozone group (the stand-in's Moscow).
        assertEquals("tel:+70000000000", dial.data.toString())
        // Lets the dismissal run before the check that the dialog has gone.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, activity.menu?.childFragmentManager?.findFragmentByTag(SupportDialogFragment.TAG))
        // This class has no @After, so this test clears its own token at its end.
        ApiClient.token = null
    }

    @Test
    fun chatHandsOverToTheActivityAndCloses() {
        val (activity, dialog) = showDialog()
        dialog.requireView().findViewById<View>(R.id.chat_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one chat action reaches the activity.
        assertEquals(1, activity.supportActions)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(SupportDialogFragment.TAG))
    }
}
