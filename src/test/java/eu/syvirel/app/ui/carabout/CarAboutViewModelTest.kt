/*
 * Tests CarAboutViewModel, built from the MapViewModels provider map with a SavedStateHandle that
 * holds the car about id "kia-rio". One test signs in and waits for the state to carry the page.
 * The other stays signed out and expects an ErrorEvent on the events flow. signOut clears
 * ApiClient.token after each test.
 */
package eu.syvirel.app.ui.carabout

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.customanalytics.AppMetricaAnalyticsTracker
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.map.signIn
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.AnalyticsReporterStandIn
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.MapViewModels
import io.appmetrica.analytics.impl.AuthPrefsImpl
import io.appmetrica.analytics.impl.AppInternalPreferences
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarAboutViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = AppPreferences(AppInternalPreferences(app), AuthPrefsImpl(app))

    /**
     * The provider map is keyed by the view model's class name, and getValue throws if no provider
     * is registered under it.
     */
    private fun carAbout() = MapViewModels.providers(
        prefs, AppMetricaAnalyticsTracker(AnalyticsReporterStandIn), SavedStateHandle(mapOf("car_about_id" to "kia-rio")),
    ).getValue(CarAboutViewModel::class.java.name).get() as CarAboutViewModel

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun carAboutPageLoads() {
        signIn(prefs, "+79995550303")

        val viewModel = carAbout()

        // state.value is polled until it is non-null, which means the page has loaded.
        val page = await { viewModel.state.value }

        assertEquals("kia-rio" to "Kia Rio", page.id to page.name)
    }

    @Test
    fun aFailedLoadIsAnError() {
        StandInServer.start()
        // The unlimited channel buffers every event from eventsFlow, so none is lost before the
        // test reads it. tryReceive does not block, so await keeps polling until an event arrives.
        val events = Channel<CarAboutViewModel.ViewModelEvent>(Channel.UNLIMITED)
        val viewModel = carAbout()
        MainScope().launch { viewModel.eventsFlow.collect { events.send(it) } }

        // Not signed in: the backend refuses the call.
        assertEquals(CarAboutViewModel.ViewModelEvent.ErrorEvent, await { events.tryReceive().getOrNull() })
    }
}
