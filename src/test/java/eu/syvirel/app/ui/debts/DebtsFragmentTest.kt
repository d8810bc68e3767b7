package eu.syvirel.app.ui.debts

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.PaymentsApi
import io.appmetrica.analytics.impl.UserApi
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.ep0
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import usecase.PostBankCardUseCase

@RunWith(RobolectricTestRunner::class)
class DebtsFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun aDebtIsPaidWithTheChosenCardAndTheAppStartsOver() {
        val phone = "+79995550142"
        val session = signIn(phone)
        StandInServer.addDebt(phone, 350.0)
        runBlocking { PostBankCardUseCase(ApiClient.create(PaymentsApi::class.java), ApiClient.moshi.m).k("4111111111111111", "123", "12.2030") }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = startHost()
        // As the app opens it while the user owes.
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.debtsFragment)

        val amount = app.getString(R.string.general_rub_amount, "350")
        await { activity.findViewById<TextView>(R.id.title)?.text?.takeIf { it == app.getString(R.string.debt_regular_title, amount) } }
        // The debt's content shows in place of the loader.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.content)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress)!!.visibility)
        activity.findViewById<View>(R.id.pay_button)!!.performClick()

        // The payment method choice, in a window of its own, offers the card.
        val list = await { host.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.list) }?.takeIf { it.childCount == 1 } }
        assertEquals("Card *1111", list.getChildAt(0).findViewById<TextView>(R.id.title)!!.text)
        list.getChildAt(0).performClick()

        val started = await { shadowOf(app).nextStartedActivity }
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, started.component)
        // Nothing is owed any more.
        assertEquals(emptyList<Any>(), runBlocking { ep0(ApiClient.create(UserApi::class.java), XO1::a).a(session.id).C() })
    }
}
