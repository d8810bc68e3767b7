/*
 * Pays a debt of 200 from DebtsPayDialogFragment, reached by navigating the host to
 * debtsCardsDialogFragment over the debts screen. A card is posted through PostBankCardUseCase
 * before launch, so the sheet lists exactly one card. That card's text must be the card mask
 * filled with the last four characters of the server's card id. Clicking it closes the sheet, and
 * the test waits until the cached user's list is empty.
 */
package eu.syvirel.app.ui.debts.paydialog

import android.app.Application
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.launch
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.account.awaitScreen
import eu.syvirel.app.ui.debts.DebtsFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.PaymentsApi
import io.appmetrica.analytics.impl.UserApi
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.GetCachedUserUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R
import usecase.PostBankCardUseCase

@RunWith(RobolectricTestRunner::class)
class DebtsPayDialogFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun theDebtIsPaidWithTheCardChosenInThePayDialog() {
        val phone = "+79995550173"
        val session = signIn(phone)
        StandInServer.addDebt(phone, 200.0)
        // Runs before launch, so the card is already on the server when the sheet loads.
        runBlocking { PostBankCardUseCase(ApiClient.create(PaymentsApi::class.java), ApiClient.moshi.m).k("4111111111111111", "123", "12.2030") }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app opens the debts screen at start while the user owes; nothing of the app opens this dialog on it (README).
        val activity = launch(session)
        // Waits for the debts screen's pay button before navigating, so the sheet opens over a
        // debts screen that is already shown.
        await { activity.awaitScreen<DebtsFragment>().view?.findViewById<TextView>(R.id.pay_button) }
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment
        host.navController.navigate(R.id.debtsCardsDialogFragment)

        // The sheet lists the user's card by its last digits.
        val cards = await { host.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<LinearLayout>(R.id.cards_container) }?.takeIf { it.childCount == 1 } }
        val card = cards.getChildAt(0).findViewById<TextView>(R.id.call_item_text_view)!!
        // single() throws unless the server holds exactly one card, which ties the check to the
        // card posted above.
        val cardId = runBlocking { ApiClient.create(PaymentsApi::class.java).getPayments() }.list.single().id
        // The mask is filled from the last four characters of the card's id as the server returns
        // it, not from the typed number.
        assertEquals(app.getString(R.string.payments_bank_card_mask, cardId.takeLast(4)), card.text)
        card.performClick()

        // The sheet goes back off the debts screen, as its back stack check asks, and the debt is paid.
        await { host.childFragmentManager.fragments.none { it is DebtsPayDialogFragment } }
        // The debt list is polled until empty, since the payment may complete after the sheet has
        // gone.
        await { runBlocking { GetCachedUserUseCase(ApiClient.create(UserApi::class.java), XO1::a).a(session.id).C() }.takeIf { it.isEmpty() } }
    }
}
