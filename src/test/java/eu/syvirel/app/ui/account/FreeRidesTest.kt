package eu.syvirel.app.ui.account

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManagerHolder
import eu.syvirel.app.ui.freerides.FreeRideViewModel
import eu.syvirel.app.ui.freerides.PromocodeState
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.AppComponent
import io.appmetrica.analytics.impl.AuthJsonApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FreeRidesTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun theUsersReferralCodeIsShownThenShared() {
        StandInServer.start()
        val phone = "+79995550107"
        val auth = ApiClient.create(AuthJsonApi::class.java)
        val session = runBlocking {
            val hash = auth.requestCode(phone).confirmation_hash
            auth.signIn(phone, "sms", StandInServer.smsCode(phone)!!, hash)
        }
        ApiClient.token = session.token
        val graph = (ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManagerHolder)
            .generatedComponent() as AppComponent
        graph.prefs.b.setId(session.id)
        val viewModels = (graph.ViewModelBuilder().build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap
        val viewModel = viewModels.getValue(FreeRideViewModel::class.java.name).get() as FreeRideViewModel

        val shown = awaitState(viewModel) as PromocodeState.PromocodeMainState
        assertEquals("FRIEND-" + session.id, shown.promocode)

        viewModel.onShareButtonClick()
        val shared = awaitState(viewModel) { it is PromocodeState.SharePromocodeState } as PromocodeState.SharePromocodeState
        assertEquals("https://invite.example/" + session.id, shared.sharePromocode.j())
    }

    private fun awaitState(viewModel: FreeRideViewModel, until: (PromocodeState) -> Boolean = { true }): PromocodeState {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.state.value?.takeIf(until)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no state")
    }
}
