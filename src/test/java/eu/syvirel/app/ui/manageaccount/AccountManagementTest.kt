/*
 * Tests the account management screen opened from the menu's entry: logging out, and sending a
 * request to delete the account data. Each test opens the menu with its own phone number, taps a
 * button, then confirms with the positive button of the latest AlertDialog that ShadowDialog
 * recorded. The checks then look at what followed: a new activity with the stored id and token
 * gone, or the sent text shown in place of the button. The After hook clears ApiClient.token.
 */
package eu.syvirel.app.ui.manageaccount

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.account.awaitScreen
import eu.syvirel.app.ui.account.openMenu
import eu.syvirel.app.ui.account.tap
import eu.syvirel.app.ui.account.tapMenuEntry
import eu.syvirel.app.ui.mainmenu.StaticMenuItem
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.AuthPrefsImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import android.widget.TextView
import eu.syvirel.app.ui.main.rent.snap
import org.robolectric.annotation.GraphicsMode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.belkacar.belkacar.R

/**
 * Native graphics mode lets snap capture the drawn window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountManagementTest {

    @After
    fun tearDown() {
        ApiClient.token = null
    }

    @Test
    fun theMenusAccountManagementLogsOutAndTheAppStartsOverAtSignIn() {
        val activity = openMenu("79001112255")
        activity.tapMenuEntry(StaticMenuItem.Type.AccountManagement)
        val screen = activity.awaitScreen<AccountManagementFragment>()

        // The tap opens a confirmation dialog. Its positive button is what carries on, so it is
        // clicked on the latest dialog, which is the one this tap opened.
        tap(screen.requireView().findViewById<View>(R.id.logout_button)!!)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The app starts over, at sign-in, with the session gone (the start's location request aside).
        await { shadowOf(activity).nextStartedActivity?.component }
        // A new AuthPrefsImpl on the activity reads the stored id, which logging out must have
        // removed.
        assertNull(AuthPrefsImpl(activity).getId())
        assertNull(ApiClient.token)
    }

    @Test
    fun aDeletionRequestSentShowsThatItIsSent() {
        val activity = openMenu("79001112256")
        activity.tapMenuEntry(StaticMenuItem.Type.AccountManagement)
        // The test keeps the screen's root view and looks up its children from it.
        val screen = activity.awaitScreen<AccountManagementFragment>().requireView()
        // The account section says what its request does, in words, not its view's name.
        assertEquals("Send a request to delete your account data.", screen.findViewById<TextView>(R.id.section_description)!!.text.toString())

        // Like logging out, sending goes through a confirmation dialog before anything is sent.
        tap(screen.findViewById<View>(R.id.send_request_button)!!)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // In place of the button, the words that the request is sent.
        val sent = await { screen.findViewById<TextView>(R.id.request_sent_text)?.takeIf { it.isShown } }
        assertEquals(activity.getString(R.string.account_management_request_sent), sent.text.toString())
        // Once the sent text shows, the send button must no longer be shown.
        assertFalse(screen.findViewById<View>(R.id.send_request_button)!!.isShown)
        snap(activity.window.decorView, "account-deletion-sent")
    }
}
