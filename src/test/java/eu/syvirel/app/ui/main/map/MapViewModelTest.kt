/*
 * Tests MapViewModel directly. It is built either from MapViewModels.providers with app
 * preferences and an analytics tracker over AnalyticsReporterStandIn, or from the app graph's view
 * model component. The tests cover the USER_CAR_CHECKING report of cars near the user, storing an
 * idle camera and forwarding it through the shared map callbacks, choosing between moving to the
 * user and showing a radar in place, and the cars drawn once a filter is set. Results are read
 * from recorded analytics events, the prefs, the shared providers and the view model's
 * eventChannel.
 */
package eu.syvirel.app.ui.main.map

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.customanalytics.AppMetricaAnalyticsTracker
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.AnalyticsReporterStandIn
import androidx.lifecycle.SavedStateHandle
import eu.syvirel.app.testing.appGraph
import filterdata.FiltersData
import io.appmetrica.analytics.impl.AppComponent
import io.appmetrica.analytics.impl.CarApi
import io.appmetrica.analytics.impl.MapComponentCommand
import search.SearchCriteria
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.MapCameraState
import io.appmetrica.analytics.impl.MapCallback
import io.appmetrica.analytics.impl.MapViewModels
import io.appmetrica.analytics.impl.LocationFix
import io.appmetrica.analytics.impl.hG0
import io.appmetrica.analytics.impl.AuthPrefsImpl
import io.appmetrica.analytics.impl.AppInternalPreferences
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One preferences object shared by signIn, the view model and the asserts on stored values.
     */
    private val prefs = AppPreferences(AppInternalPreferences(app), AuthPrefsImpl(app))

    /**
     * Takes the provider registered under MapViewModel's class name and casts what it returns.
     * getValue throws if no provider is registered.
     */
    private fun mapViewModel() = MapViewModels.providers(prefs, AppMetricaAnalyticsTracker(AnalyticsReporterStandIn))
        .getValue(MapViewModel::class.java.name).get() as MapViewModel

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun userPlaceIsReportedWithTheCarsWithin1500m() {
        signIn(prefs, "+79995550301")
        val viewModel = mapViewModel()
        // onStart gets a bare LifecycleOwner whose registry never leaves its initial state.
        viewModel.onStart(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        })

        // At car-2's place: car-1 is about 700 m away, car-3 about 1.9 km.
        viewModel.updateUserLocation(LocationFix(55.7602, 37.6250))

        // Polls for the latest USER_CAR_CHECKING event. Its second part is a map whose cars_nearby
        // entry is keyed by car id.
        val report = await { AnalyticsReporterStandIn.events.lastOrNull { it.first == "USER_CAR_CHECKING" } }
        // Cars rented by other tests are not on the map.
        val free = runBlocking { ApiClient.create(CarApi::class.java).getCarsSuspended(55.7602, 37.6250).list }
        // car-3 is left out: at about 1.9 km it lies beyond the 1500 m the report covers.
        assertEquals(free.map { it.idValue }.filter { it != "car-3" }.toSet(), (report.second["cars_nearby"] as Map<*, *>).keys)
        // The user's latitude must also be stored where prefs.a.L() reads it.
        assertEquals(55.7602, prefs.a.L(), 0.0)
    }

    @Test
    fun restingCameraIsStoredAndToldToTheScreensOverTheMap() {
        val viewModel = mapViewModel()
        val callbacks = Channel<MapCallback>(Channel.UNLIMITED)
        // UNDISPATCHED starts collecting at once on the current thread, so the collector is
        // subscribed before onCameraIdle emits.
        MainScope().launch(start = CoroutineStart.UNDISPATCHED) {
            MapViewModels.mapCallbacksProvider.a().collect { callbacks.send(it) }
        }
        val state = MapCameraState(hG0(55.75, 37.61), hG0(55.76, 37.62), 14.0, 0.0, hG0(55.7, 37.5) to hG0(55.8, 37.7))

        viewModel.onCameraIdle(state)

        // tryReceive is polled until the forwarded callback arrives. It must equal MapCallback.a
        // wrapping the same state.
        assertEquals(MapCallback.a(state), await { callbacks.tryReceive().getOrNull() })
        val stored = prefs.a.C0()!!
        // The stored 55.76, 37.62 and 14.0 match the second point and the 14.0 of state, not its
        // first point 55.75, 37.61.
        assertEquals(listOf(55.76, 37.62, 14.0), listOf(stored.a, stored.b, stored.c))
        // The south-west latitude 55.7 comes from the first point of the state's last argument.
        assertEquals(55.7, MapViewModels.mapBoundsProvider.bounds.value!!.southwest.latitude(), 0.0)
    }

    @Test
    fun aRequestedMapAreaGoesToTheUserFirstOnlyWhenTheUserIsInViewAndTheCameraElsewhere() {
        val viewModel = mapViewModel()
        viewModel.updateUserLocation(LocationFix(55.75, 37.61))
        // The camera sits at 55.70, 37.50, away from the user at 55.75, 37.61.
        val camera = com.mapbox.maps.CameraState(Point.fromLngLat(37.50, 55.70), com.mapbox.maps.EdgeInsets(0.0, 0.0, 0.0, 0.0), 12.0, 0.0, 0.0)
        fun request(bounds: CoordinateBounds) = runBlocking {
            // Each request runs the block and then takes at most one command from the channel, or
            // null if none was sent.
            MapAreaRequestBlock(viewModel, "radar-1", bounds, camera, null).run()
            viewModel.eventChannel.tryReceive().getOrNull()
        }

        // The user at 55.75, 37.61 lies inside bounds 55.7 to 55.8 and 37.5 to 37.7, so the camera
        // moves to the user and the radar is shown there.
        assertEquals(
            MapViewModel.MapCommand.MoveCameraToUserAndShowRadar(Point.fromLngLat(37.61, 55.75), "radar-1"),
            request(CoordinateBounds(Point.fromLngLat(37.5, 55.7), Point.fromLngLat(37.7, 55.8))),
        )
        // The user out of view: the radar opens where the camera is.
        assertEquals(
            MapViewModel.MapCommand.ShowRadar("radar-1"),
            request(CoordinateBounds(Point.fromLngLat(30.0, 50.0), Point.fromLngLat(31.0, 51.0))),
        )
    }

    @Test
    fun theMapDrawsOnlyTheCarsThatTheChosenFiltersLetThrough() {
        signIn(prefs, "+79995550302")
        // Built through the app graph's view model component, the same graph whose
        // selectedFiltersProvider is updated below.
        val component = appGraph.ViewModelBuilder().savedStateHandle(SavedStateHandle()).build()
        val viewModel = (component as AppComponent.ViewModelComponentImpl).hiltViewModelMap[MapViewModel::class.java.name]!!.get() as MapViewModel
        // Polls the channel until an ExecuteMapCommand carrying MapComponentCommand.d arrives,
        // then returns the a of each item in its list. Any other command taken in the meantime is
        // dropped.
        fun drawn() = await {
            ((viewModel.eventChannel.tryReceive().getOrNull() as? MapViewModel.MapCommand.ExecuteMapCommand)?.mapCommand as? MapComponentCommand.d)
        }.a.map { it.a }
        viewModel.updateCameraPosition(MapCameraState(hG0(55.76, 37.62), hG0(55.76, 37.62), 14.0, 0.0, null))
        viewModel.observeMapUpdates()
        // More than one car must be drawn before filtering, so that the later single result shows
        // the filter's effect.
        assertEquals(true, drawn().size > 1)

        // The child-seat option put in force as the filters screen does: only car-2 has one.
        appGraph.selectedFiltersProvider.update(SearchCriteria(setOf("child_seat")), FiltersData(emptyList()))

        // List equality also proves that nothing but car-2 is drawn.
        assertEquals(listOf("car-2"), drawn())
    }
}
