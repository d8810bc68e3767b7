/*
 * Follows a user who owes 350 and has no card, from app start to a paid debt. launch opens the
 * debts screen, whose title, content and hidden fine rows are checked. Pay opens the payment
 * choice, adding a card goes through AddBankCardFragment, and on return the choice lists that
 * card. Choosing it pays, an activity with the launcher intent's component is started, and the
 * user read through GetCachedUserUseCase has an empty list. The steps must run in this order,
 * since each screen is reached from the one before.
 */
package eu.syvirel.app.ui.debts

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.launch
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.account.awaitScreen
import eu.syvirel.app.ui.account.tap
import eu.syvirel.app.ui.addbankcard.AddBankCardFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.UserApi
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.GetCachedUserUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import eu.syvirel.app.ui.main.rent.snap
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebtsFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun aUserWhoOwesAndHasNoCardAddsOneFromThePaymentChoiceAndPaysWithIt() {
        val phone = "+79995550142"
        val session = signIn(phone)
        // The debt is put on the server after sign-in and before launch, so the app finds it at
        // start.
        StandInServer.addDebt(phone, 350.0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app opens the debts screen at start while the user owes.
        val activity = launch(session)
        val debts = activity.awaitScreen<DebtsFragment>().requireView()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment

        // The expected amount has no decimals: 350.0 is shown as "350" inside general_rub_amount.
        val amount = app.getString(R.string.general_rub_amount, "350")
        // Polls until the title names the amount, meaning the debt has loaded.
        await { debts.findViewById<TextView>(R.id.title)?.text?.takeIf { it == app.getString(R.string.debt_regular_title, amount) } }
        // The debt's content shows in place of the loader.
        assertEquals(View.VISIBLE, debts.findViewById<View>(R.id.content)!!.visibility)
        assertEquals(View.GONE, debts.findViewById<View>(R.id.progress)!!.visibility)
        // A debt has no fine's rows: none shows its label in place of a value.
        assertEquals(listOf(false, false), listOf(R.id.car, R.id.date).map { debts.findViewById<View>(it)!!.isShown })
        snap(activity.window.decorView, "debts")
        tap(debts.findViewById(R.id.pay_button)!!)

        // The payment method choice, in a window of its own: no card yet, a new one is added.
        fun choice() = await { host.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.takeIf { v -> v.findViewById<View>(R.id.add_new_button) != null } } }
        // choice() searches the nav host's children for any view holding add_new_button, because
        // the choice stands in a window of its own. It is called again later to find that window
        // after the card screen closes.
        tap(choice().findViewById(R.id.add_new_button)!!)
        val card = activity.awaitScreen<AddBankCardFragment>().requireView()
        card.findViewById<TextView>(R.id.number_field)!!.text = "4111 1111 1111 1111"
        card.findViewById<TextView>(R.id.date_field)!!.text = "1230"
        card.findViewById<TextView>(R.id.cvv_field)!!.text = "123"
        tap(card.findViewById(R.id.next_button)!!)

        // Back on the debt, the choice offers the card added.
        val list = await { choice().findViewById<RecyclerView>(R.id.list)?.takeIf { it.childCount == 1 } }
        // The added card is the only row, and its title ends with the card number's last four
        // digits.
        assertEquals("Card *1111", list.getChildAt(0).findViewById<TextView>(R.id.title)!!.text)
        tap(list.getChildAt(0))

        // shadowOf(app) yields the next started activity once paying starts it, and null before
        // that, so await keeps polling.
        val started = await { shadowOf(app).nextStartedActivity }
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, started.component)
        // Nothing is owed any more.
        assertEquals(emptyList<Any>(), runBlocking { GetCachedUserUseCase(ApiClient.create(UserApi::class.java), XO1::a).a(session.id).C() })
    }
}
