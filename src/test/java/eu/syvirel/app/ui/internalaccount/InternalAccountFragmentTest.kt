package eu.syvirel.app.ui.internalaccount

import android.app.Application
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.InternalAccountApi
import io.appmetrica.analytics.impl.PaymentsApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.belkacar.belkacar.R
import usecase.PostBankCardUseCase

@RunWith(RobolectricTestRunner::class)
class InternalAccountFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    /** Opens the internal account as the app does and buys its default bonus pack, confirmed in the dialog. */
    private fun buyThePack(): NavHostFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = startHost()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.internalAccountFragment)

        val list = await { activity.findViewById<RecyclerView>(R.id.bonus_packs)?.takeIf { it.childCount > 0 } }
        assertEquals("500 RUB", list.getChildAt(0).findViewById<TextView>(R.id.price)!!.text.toString())
        activity.findViewById<TextView>(R.id.purchase_button)!!.performClick()
        val dialog = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return host
    }

    @Test
    fun aBonusPackIsBoughtWithTheDefaultCardAndTopsTheDepositUp() {
        signIn("+79995550463")
        runBlocking { PostBankCardUseCase(ApiClient.create(PaymentsApi::class.java), ApiClient.moshi.m).k("4111111111111111", "123", "12.2030") }
        buyThePack()

        val accounts = ApiClient.create(InternalAccountApi::class.java)
        await { runBlocking { accounts.getInternalAccount() }.deposit_account.amount.takeIf { it == "500" } }
    }

    @Test
    fun aRefusedPaymentIsRetriedWithTheMethodChosenOnTheErrorScreen() {
        val phone = "+79995550465"
        signIn(phone)
        runBlocking { PostBankCardUseCase(ApiClient.create(PaymentsApi::class.java), ApiClient.moshi.m).k("4111111111111111", "123", "12.2030") }
        StandInServer.refuseNextBonusPayment(phone)
        val host = buyThePack()

        await { host.navController.currentDestination?.takeIf { it.id == R.id.paymentErrorFragment } }
        host.requireActivity().findViewById<TextView>(R.id.change_payment_method_button)!!.performClick()
        // The payment method choice, in a window of its own, offers the card.
        val list = await { host.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.list) }?.takeIf { it.childCount == 1 } }
        list.getChildAt(0).performClick()

        val accounts = ApiClient.create(InternalAccountApi::class.java)
        await { runBlocking { accounts.getInternalAccount() }.deposit_account.amount.takeIf { it == "500" } }
        assertEquals(R.id.internalAccountFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun withoutACardThePurchaseLeadsToAddingOne() {
        signIn("+79995550464")
        val host = buyThePack()

        await { host.navController.currentDestination?.takeIf { it.id == R.id.addBankCardFragment } }
    }
}
