package eu.syvirel.app.ui.account

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManagerHolder
import eu.syvirel.app.ui.promocode.PromoCodeViewModel
import eu.syvirel.app.ui.promocode.PromoCodeViewModel.PromoCodeEvent
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.AppComponent
import io.appmetrica.analytics.impl.AuthJsonApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PromoCodeTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun anEmptyCodeAndAnExpiredOneAreRefusedAndAValidOneApplied() {
        StandInServer.start()
        val phone = "+79995550105"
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
        val viewModel = viewModels.getValue(PromoCodeViewModel::class.java.name).get() as PromoCodeViewModel
        val events = Channel<PromoCodeEvent>(Channel.UNLIMITED)
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.collect { events.send(it) } }

        assertEquals(PromoCodeEvent.EmptyCodeError, submit(viewModel, "", events))
        val expired = submit(viewModel, "EXPIRED", events) as PromoCodeEvent.ExpiredError
        assertEquals("2026-01-31", expired.expireDate.toString().substring(0, 10))
        assertEquals(PromoCodeEvent.ShowSuccessResult(500), submit(viewModel, "WELCOME", events))
    }

    private fun submit(viewModel: PromoCodeViewModel, code: String, events: Channel<PromoCodeEvent>): PromoCodeEvent {
        val end = System.currentTimeMillis() + 30_000
        // The previous activation clears its loading flag after its event: wait for that.
        while (viewModel.loading.value == true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        viewModel.promoCode = code
        viewModel.onActivateButtonClick()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            events.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no event for $code")
    }
}
