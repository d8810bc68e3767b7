package eu.syvirel.app.ui.account

import eu.syvirel.app.ui.casco.CascoStatusViewModel
import eu.syvirel.app.ui.casco.CascoStatusViewModel.CascoEvent
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.AccountViewModels
import io.appmetrica.analytics.impl.fQ
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CascoTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun cascoIsEnabledThenDisabled() {
        StandInServer.start()
        ApiClient.token = StandInServer.signIn("+79995550102")
        val viewModel = AccountViewModels.providers().getValue(CascoStatusViewModel::class.java.name).get()
            as CascoStatusViewModel
        val events = Channel<CascoEvent>(Channel.UNLIMITED)
        MainScope().launch { viewModel.eventFlow.collect { events.send(it) } }

        viewModel.enableCasco()
        // 15 minutes of activation are reported as one hour.
        assertEquals(CascoEvent.ShowEnableSuccessResultMessage(1), await { events.tryReceive().getOrNull() })
        assertEquals(fQ.a.TURNED_ON, viewModel.status.value?.w())

        viewModel.disableCasco()
        assertEquals(CascoEvent.DisableSuccess, await { events.tryReceive().getOrNull() })
        assertEquals(fQ.a.TURNED_OFF, viewModel.status.value?.w())
    }
}
