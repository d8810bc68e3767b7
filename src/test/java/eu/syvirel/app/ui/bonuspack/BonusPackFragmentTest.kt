/*
 * Checks buying a bonus pack under Robolectric, once with a bank card on the account and once
 * without. Each test signs a phone number in, opens a host activity and navigates to the bonus
 * pack screen. It then waits for the single pack row, clicks it and confirms the dialog. The
 * outcome is read back from the backend through InternalAccountApi. signOut clears the shared
 * ApiClient.token after each test.
 */
package eu.syvirel.app.ui.bonuspack

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.addbankcard.AddBankCardFragment
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.InternalAccountApi
import io.appmetrica.analytics.impl.PaymentsApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R
import usecase.PostBankCardUseCase
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BonusPackFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun aPackIsBoughtWithTheDefaultCardOnceConfirmed() {
        signIn("+79995550172")
        // PostBankCardUseCase runs with card details before the screen opens. runBlocking makes
        // the call finish first, so the account already has a card when the pack is clicked.
        runBlocking { PostBankCardUseCase(ApiClient.create(PaymentsApi::class.java), ApiClient.moshi.m).k("4111111111111111", "123", "12.2030") }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = startHost()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.bonusPackFragment)

        // The list is awaited until its adapter reports exactly one item. The first row is awaited
        // separately, because a ViewHolder only exists after layout.
        val list = await { activity.findViewById<RecyclerView>(R.id.packs_list)?.takeIf { it.adapter?.itemCount == 1 } }
        val row = await { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("+100", row.findViewById<TextView>(R.id.bonus_badge)!!.text.toString())
        row.performClick()
        // Toasts are reset before confirming, so the later getLatestToast can only return a toast
        // raised by this purchase.
        ShadowToast.reset()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val toast = await { ShadowToast.getLatestToast() }
        assertEquals(app.getString(R.string.bonus_pack_successful_payment, 100), toast.view!!.findViewById<TextView>(R.id.message)!!.text)
        // The deposit account's amount is read straight from the backend, which confirms the
        // payment was made and not only announced.
        assertEquals("500", runBlocking { ApiClient.create(InternalAccountApi::class.java).getInternalAccount() }.deposit_account.amount)
    }

    @Test
    fun withoutACardThePackIsBoughtOnceACardIsAdded() {
        // No card is posted for this account, so confirming the pack leads to card entry first.
        signIn("+79995550174")
        val activity = startHost()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.bonusPackFragment)
        val list = await { activity.findViewById<RecyclerView>(R.id.packs_list)?.takeIf { it.adapter?.itemCount == 1 } }
        await { list.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The card entry comes first; once the card is added, the pack is bought.
        await { activity.currentFragment as? AddBankCardFragment }
        activity.findViewById<TextView>(R.id.date_field)!!.text = "1230"
        activity.findViewById<TextView>(R.id.cvv_field)!!.text = "123"
        activity.findViewById<TextView>(R.id.number_field)!!.text = "4111 1111 1111 1111"
        // Idles the main looper for two seconds after date, CVV and number are filled, so delayed
        // input handling settles before next is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.next_button)!!.performClick()
        await { activity.currentFragment as? BonusPackFragment }
        // Back on the bonus pack screen, the balance is polled until it reads "500", because the
        // purchase may finish after the screen returns.
        await { runBlocking { ApiClient.create(InternalAccountApi::class.java).getInternalAccount() }.deposit_account.amount.takeIf { it == "500" } }
    }
}
