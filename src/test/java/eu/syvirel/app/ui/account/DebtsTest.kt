package eu.syvirel.app.ui.account

import android.os.Looper
import eu.syvirel.app.ui.debts.DebtsViewModel
import eu.syvirel.app.ui.debts.DebtsViewModel.DebtsState
import eu.syvirel.app.ui.debts.payForDebt
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.FineApi
import io.appmetrica.analytics.impl.PayDebtApi
import io.appmetrica.analytics.impl.PaymentsApi
import io.appmetrica.analytics.impl.UserApi
import io.appmetrica.analytics.impl.Vq1
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.Xm0
import io.appmetrica.analytics.impl.ep0
import io.appmetrica.analytics.impl.i51
import io.appmetrica.analytics.impl.l51
import io.appmetrica.analytics.impl.no0
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebtsTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun aDebtIsShownThenPaidAndTheAppStartsOver() {
        val phone = "+79995550108"
        val session = signIn(phone)
        StandInServer.addDebt(phone, 350.0)
        val graph = appGraph
        var restarts = 0
        val payDebt = i51(ApiClient.create(PayDebtApi::class.java), ApiClient.moshi.m)
        val viewModel = DebtsViewModel(
            graph.prefs, ep0(ApiClient.create(UserApi::class.java), XO1::a), Xm0(ApiClient.create(FineApi::class.java)),
            payDebt, l51(payDebt), no0(ApiClient.create(PaymentsApi::class.java)),
            object : Vq1 { override suspend fun b() { restarts++ } },
        )

        val debt = (await { viewModel.state.value as? DebtsState.InternalDebt }).debt
        assertEquals(350.0, debt.i(), 0.0)

        viewModel.payForDebt("card-1")
        await { restarts.takeIf { it == 1 } }
    }

    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
