/*
 * Checks the main map view model against the server after a real sign-in. Each test creates a
 * radar through the radar API and builds MainViewModel from the same provider map the app uses. It
 * then reads what the view model publishes. The first test observes three LiveData states and
 * expects the new radar active with idle cars. The second collects navigation events and expects
 * exactly one radar action. ApiClient.token holds the session for the whole process, so the After
 * hook clears it between tests.
 */
package eu.syvirel.app.ui.main

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.customanalytics.AppMetricaAnalyticsTracker
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.map.signIn
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.radar.PostRadarJsonRequest
import eu.syvirel.standin.AnalyticsReporterStandIn
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.MapViewModels
import io.appmetrica.analytics.impl.RadarApi
import io.appmetrica.analytics.impl.AuthPrefsImpl
import io.appmetrica.analytics.impl.AppInternalPreferences
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = AppPreferences(AppInternalPreferences(app), AuthPrefsImpl(app))

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun mainScreenShowsCarsAndTheUsersRadar() {
        signIn(prefs, "+79995550302")
        // runBlocking waits for the suspend postRadar call, so the radar exists and its id is
        // known before the view model is built and starts loading.
        val radarId = runBlocking {
            ApiClient.create(RadarApi::class.java).postRadar(
                PostRadarJsonRequest(false, null, StandInServer.square(55.75, 37.61), null, null, 55.75, 37.61, 30)
            ).id
        }
        // providers gives a map keyed by class name. getValue throws if MainViewModel is not
        // registered, and the provider's result is cast to its type.
        val viewModel = MapViewModels.providers(prefs, AppMetricaAnalyticsTracker(AnalyticsReporterStandIn))
            .getValue(MainViewModel::class.java.name).get() as MainViewModel

        // The screen's states are distinct-value views: they hold a value while observed.
        listOf(viewModel.radarState, viewModel.activeRadarId, viewModel.carsState).forEach { it.observeForever {} }
        // The radar state is read through await because the view model loads it after
        // construction. Only then is ACTIVE required, and the id must match the radar created
        // above.
        assertEquals(MainViewModel.RadarState.ACTIVE, await { viewModel.radarState.value })
        assertEquals(radarId, viewModel.activeRadarId.value)
        assertEquals(MainViewModel.CarsState.Idle, viewModel.carsState.value)
        // onPause accepts any LifecycleOwner, so an anonymous one backed by a fresh
        // LifecycleRegistry is enough to end the test.
        viewModel.onPause(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        })
    }

    @Test
    fun radarClickOpensTheUsersRadarAndACarSearchWithoutACarIsDropped() {
        signIn(prefs, "+79995550303")
        val radarId = runBlocking {
            ApiClient.create(RadarApi::class.java).postRadar(
                PostRadarJsonRequest(false, null, StandInServer.square(55.75, 37.61), null, null, 55.75, 37.61, 30)
            ).id
        }
        val viewModel = MapViewModels.providers(prefs, AppMetricaAnalyticsTracker(AnalyticsReporterStandIn))
            .getValue(MainViewModel::class.java.name).get() as MainViewModel
        val seen = mutableListOf<MainViewModel.MapAction>()
        // Collecting starts in the view model's own scope before any action runs, so no later
        // event is missed. seen gathers every event in order.
        viewModel.viewModelScope.launch { viewModel.navigationEvents.collect { seen += it } }
        // Waiting for userState first makes the two actions below run against a loaded user.
        await { viewModel.userState.value }

        // The car request with only a plate runs before the radar click in one coroutine. The test
        // expects the request to emit nothing and the click to emit the radar action.
        viewModel.viewModelScope.launch {
            viewModel.needToShowCar(null, false, null, "A123BC")
            viewModel.onRadarClicked()
        }
        assertEquals(MainViewModel.MapAction.CenterOnUserAndShowRadar(radarId), await { seen.firstOrNull() })
        // A size of one proves the car request without a car left no event of its own.
        assertEquals(1, seen.size)
        viewModel.onPause(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        })
    }
}
