/*
 * Checks the e-mail editing screen against the server. open signs a phone in and starts the host.
 * enter navigates to setEmailFragment with isRegistration false, waits for the loaded view, types
 * the address and clicks save once it is enabled. A saved address sends a result under
 * EXTRA_EMAIL_LISTENER and closes the screen. An address already saved by another account keeps
 * the screen and shows EmailDuplicationDialogFragment as its child.
 */
package eu.syvirel.app.ui.editemail

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.awaitLoaded
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class EditEmailTest {

    @After
    fun tearDown() {
        ApiClient.token = null
    }

    /** Signs [phone] in and opens the e-mail screen as the profile opens it: editing, not registration. */
    private fun open(phone: String): Pair<HostActivity, NavHostFragment> {
        signIn(phone)
        val activity = startHost()
        return activity to activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    }

    private fun enter(activity: HostActivity, host: NavHostFragment, address: String): View {
        host.navController.navigate(R.id.setEmailFragment, bundleOf("isRegistration" to false))
        val view = await { activity.currentFragment as? EditEmailFragment }.awaitLoaded()
        view.findViewById<EditText>(R.id.email_field)!!.setText(address)
        // Save is clicked only after it becomes enabled, so await polls isEnabled after the
        // address is typed.
        await { view.findViewById<View>(R.id.save_button)!!.takeIf { it.isEnabled } }.performClick()
        return view
    }

    @Test
    fun aChangedAddressIsSaved() {
        val (activity, host) = open("79001112244")
        var saved = false
        // The listener is registered on the host's child manager before entering the address, so
        // the result sent on save is not missed.
        host.childFragmentManager.setFragmentResultListener("EXTRA_EMAIL_LISTENER", activity) { _, _ -> saved = true }
        enter(activity, host, "rider@example.org")

        await { saved.takeIf { it && activity.currentFragment !is EditEmailFragment } }
    }

    @Test
    fun anAddressAnotherAccountHoldsShowsTheDuplicateDialog() {
        // The first account saves the address and waits for its screen to close, so the address is
        // held on the server before the second account tries it.
        val (first, firstHost) = open("79001112246")
        enter(first, firstHost, "taken@example.org")
        await { first.currentFragment !is EditEmailFragment }

        val (activity, host) = open("79001112247")
        enter(activity, host, "taken@example.org")
        // The screen is still current, because a duplicate address does not close it.
        val screen = activity.currentFragment as EditEmailFragment
        await { screen.childFragmentManager.fragments.firstOrNull { it is EmailDuplicationDialogFragment } }
    }
}
