/*
 * Tests buying a bonus pack on the internal account through the menu. buyThePack opens the
 * account, checks that the first pack costs 500 RUB, taps purchase and confirms the AlertDialog;
 * what happens next depends on the setup. With a card added through addCard, the deposit rises to
 * 500. With the backend told to refuse the next bonus payment, the payment error screen opens and
 * the purchase is retried with the card chosen there. With no card at all, the purchase opens card
 * entry, and back must leave the account without retrying.
 */
package eu.syvirel.app.ui.internalaccount

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.account.awaitScreen
import eu.syvirel.app.ui.account.openMenu
import eu.syvirel.app.ui.account.tap
import eu.syvirel.app.ui.account.tapMenuEntry
import eu.syvirel.app.ui.addbankcard.AddBankCardFragment
import eu.syvirel.app.ui.mainmenu.StaticMenuItem
import eu.syvirel.app.ui.primary.PrimaryActivity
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
import org.robolectric.annotation.GraphicsMode
import eu.syvirel.app.ui.main.rent.snap
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.belkacar.belkacar.R
import usecase.PostBankCardUseCase
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InternalAccountFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    /**
     * Signs in and adds a card by calling PostBankCardUseCase against PaymentsApi directly, so the
     * purchase finds a default card; runBlocking because the call suspends.
     */
    private fun addCard(phone: String) {
        signIn(phone)
        runBlocking { PostBankCardUseCase(ApiClient.create(PaymentsApi::class.java), ApiClient.moshi.m).k("4111111111111111", "123", "12.2030") }
    }

    /** Opens the internal account from the menu and buys its default bonus pack, confirmed in the dialog. */
    private fun buyThePack(phone: String): PrimaryActivity {
        val activity = openMenu(phone)
        activity.tapMenuEntry(StaticMenuItem.Type.InternalAccount)
        val screen = activity.awaitScreen<InternalAccountFragment>().requireView()

        val list = await { screen.findViewById<RecyclerView>(R.id.bonus_packs)?.takeIf { it.childCount > 0 } }
        // The first pack's price; the tests expecting a 500 deposit rely on this pack.
        assertEquals("500 RUB", list.getChildAt(0).findViewById<TextView>(R.id.price)!!.text.toString())
        tap(screen.findViewById(R.id.purchase_button)!!)
        // getLatestDialog returns the most recently shown dialog; await polls until it is the
        // confirmation AlertDialog.
        val dialog = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return activity
    }

    @Test
    fun theAccountShowsItsAmountsAndABonusPackBoughtWithTheDefaultCardTopsTheDepositUp() {
        val phone = "+79995550463"
        addCard(phone)
        val activity = buyThePack(phone)
        val screen = activity.awaitScreen<InternalAccountFragment>().requireView()
        fun text(id: Int) = screen.findViewById<TextView>(id)!!.text.toString()

        // The deposit shows what the pack brought, beside the bonuses, and no error.
        await { text(R.id.deposit_count).takeIf { it == "500" } }
        // Bonuses stay "0": the pack's 500 went to the deposit.
        assertEquals(listOf("Deposit", "Money for rides", "0", "Bonuses", "1 bonus = 1 RUB"),
            listOf(text(R.id.deposit_title), text(R.id.deposit_description), text(R.id.bonuses_count), text(R.id.bonuses_title), text(R.id.bonuses_description)))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.load_error)!!.visibility)
    }

    @Test
    fun aRefusedPaymentIsRetriedWithTheMethodChosenOnTheErrorScreen() {
        val phone = "+79995550465"
        addCard(phone)
        // The backend refuses this phone's next bonus payment, so the first attempt fails and the
        // error screen opens.
        StandInServer.refuseNextBonusPayment(phone)
        val activity = buyThePack(phone)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment

        await { host.navController.currentDestination?.takeIf { it.id == R.id.paymentErrorFragment } }
        // The screen tells what happened: its message shows.
        val message = await { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(R.id.message) }
        assertEquals(true to activity.getString(R.string.info_unknown_payment_error_text), message.isShown to message.text.toString())
        snap(activity.window.decorView, "payment-error")
        tap(await { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(R.id.change_payment_method_button) })
        // The payment method choice, in a window of its own, offers the card.
        val list = await { host.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.list) }?.takeIf { it.childCount == 1 } }
        tap(list.getChildAt(0))

        val accounts = ApiClient.create(InternalAccountApi::class.java)
        // Checked through the API rather than the screen: the retried payment put 500 on the
        // deposit.
        await { runBlocking { accounts.getInternalAccount() }.deposit_account.amount.takeIf { it == "500" } }
        assertEquals(R.id.internalAccountFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun withoutACardThePurchaseLeadsToAddingOneAndBackWithoutOneStaysOnTheAccount() {
        // No card was added for this phone, so the purchase leads to AddBankCardFragment.
        val activity = buyThePack("+79995550464")
        activity.awaitScreen<AddBankCardFragment>()

        // The phone's back.
        activity.onBackPressed()
        activity.awaitScreen<InternalAccountFragment>()
        // No card came: the purchase is not tried again, so the card entry does not open again.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            assertEquals(R.id.internalAccountFragment, activity.getNavController().currentDestination!!.id)
        }
    }
}
