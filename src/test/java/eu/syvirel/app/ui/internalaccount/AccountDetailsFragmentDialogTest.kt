/*
 * Checks that the deposit info icon on the internal account opens its details dialog. It signs in,
 * starts the host, navigates to the internal account and waits until the bonus pack list has rows,
 * showing the account has loaded. After the click it finds the dialog among the nav host's child
 * fragments and binds its view to read the title, subtitle and info list.
 */
package eu.syvirel.app.ui.internalaccount

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.FragmentDialogAccountDetailsBinding
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.internalaccount.details.AccountDetailsFragmentDialog
import eu.syvirel.remoterepo.network.client.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

/** The internal account's info icons open each account's details in the details dialog. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsFragmentDialogTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun theDepositInfoOpensItsDetails() {
        signIn("+79995550712")
        val activity = startHost()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.internalAccountFragment)
        // A non-empty bonus pack list shows the account data has arrived before the icon is
        // tapped.
        await { activity.findViewById<RecyclerView>(R.id.bonus_packs)?.takeIf { it.childCount > 0 } }
        activity.findViewById<android.view.View>(R.id.deposit_info)!!.performClick()

        val dialog = await { host.childFragmentManager.fragments.firstNotNullOfOrNull { it as? AccountDetailsFragmentDialog }?.view }
        // Binds to the dialog's existing view to read its fields without a reference to the
        // dialog's own binding.
        val vb = FragmentDialogAccountDetailsBinding.bind(dialog)
        assertEquals("Deposit", vb.title.text.toString())
        assertEquals("Money for rides", vb.subtitle.text.toString())
        assertEquals(1, vb.infoList.adapter!!.itemCount)
    }
}
