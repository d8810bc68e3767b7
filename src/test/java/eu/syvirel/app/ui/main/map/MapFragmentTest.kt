/*
 * Exercises MapFragment inside a minimal host, OverMap, which implements the fragment's Interactor
 * and records only car taps and empty-map taps. showMap attaches the map under OverMap and waits
 * for its style before any test touches it. The tests compare the cars on cars_source with the
 * ones the car API returns, replay clicks on a car and on empty ground, drive updateLocationButton
 * through permission and location states, send a single-car filter through the view model's event
 * channel, and follow the location button to a simulated GPS fix.
 */
package eu.syvirel.app.ui.main.map

import androidx.fragment.app.Fragment
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.gestures.gestures
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.Xr1
import io.appmetrica.analytics.impl.hG0
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    /** The screen over the map, as the main screen holds it: it hears which car was tapped. */
    class OverMap : Fragment(), MapFragment.Interactor {
        /**
         * Ids passed to onCarClicked, in order. Every other Interactor call except onMapClick is
         * ignored.
         */
        val clicked = ArrayList<String>()
        var mapTaps = 0
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, state: android.os.Bundle?) =
            android.widget.FrameLayout(inflater.context).apply { id = MAP_CONTAINER }
        override fun onCarClicked(id: String, autoReserve: Boolean, offerSource: String?) { clicked += id }
        override fun onMapClick() { mapTaps++ }
        override fun hideCar() {}
        override fun hideCarsLoadingNotification() {}
        override fun onCarsLoaded(cars: List<io.appmetrica.analytics.impl.CarSummary>, geozoneGroupId: String) {}
        override fun onGasStationClicked(id: String) {}
        override fun onGasStationRouteReady(route: Xr1) {}
        override fun onIsochroneIsRendered(center: hG0) {}
        override fun onIsochroneIsRequested() {}
        override fun onRefillGuideGasStationsLoaded() {}
        override fun onRefillGuideGasStationsLoading() {}
        override fun onVerticalIndentsChanged(topIndent: Int, bottomIndent: Int) {}
        override fun onZoomInClicked() {}
        override fun onZoomOutClicked() {}
        override fun showCarsLoadingNotification() {}
        override fun showRadar(radarId: String?) {}
    }

    companion object {
        /**
         * Id given to OverMap's container and used as the add target in showMap.
         */
        const val MAP_CONTAINER = 0x7f0affff
    }

    @After
    fun signOut() {
        // Only the token is cleared here. Prefs are left as they are.
        ApiClient.token = null
    }

    private fun showMap(): Pair<OverMap, MapFragment> {
        val overMap = OverMap()
        startHost(overMap)
        val map = MapFragment()
        // commitNow attaches the map synchronously. The await then blocks until the style is
        // available, so callers can read sources and layers at once.
        overMap.childFragmentManager.beginTransaction().add(MAP_CONTAINER, map).commitNow()
        await { map.x0.getStyle() }
        return overMap to map
    }

    @Test
    fun theStandInsCarsAreOnTheMapAndATapOnOneSelectsIt() {
        signIn("+79995550311")
        val (overMap, map) = showMap()

        // The cars around the start camera (the city centre) are drawn on the cars' source.
        val cars = await {
            (map.x0.getStyle()?.sources?.get("cars_source") as GeoJsonSource?)?.data?.features()?.takeIf { it.isNotEmpty() }
        }
        // The expected cars come from the car API at 55.7568, 37.6127. Comparing them as sets
        // ignores order and duplicates.
        val free = kotlinx.coroutines.runBlocking {
            ApiClient.create(io.appmetrica.analytics.impl.CarApi::class.java).getCarsSuspended(55.7568, 37.6127).list
        }
        assertEquals(free.map { it.idValue }.toSet(), cars.map { it.getStringProperty("id") }.toSet())

        // A tap on a car selects it; a tap on the empty map is the screen's.
        val car = cars.first()
        // The click reaches every registered map click listener at the car's own point.
        map.w0.gestures.mapClickListeners.forEach { it.onMapClick(car.geometry() as Point) }
        await { overMap.clicked.firstOrNull() }
        assertEquals(listOf(car.getStringProperty("id")), overMap.clicked)
        // Longitude 30.0, latitude 50.0 has no car, so the tap goes to onMapClick. The count is
        // exactly 1 because the car tap above did not add to mapTaps.
        map.w0.gestures.mapClickListeners.forEach { it.onMapClick(Point.fromLngLat(30.0, 50.0)) }
        assertTrue(overMap.mapTaps == 1)
    }

    @Test
    fun theLocationButtonFollowsBearingPermissionAndLocation() {
        val (_, map) = showMap()
        val button = map.g2().userLocationButton
        // No permission: the button stays usable, so a tap can ask for it.
        map.updateLocationButton(0.0, false)
        assertTrue(button.isEnabled)
        // Permission and location service on, but no place known yet: the button is off.
        shadowOf(map.requireActivity().application).grantPermissions(*utils.locationPermissions)
        shadowOf(map.requireContext().getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
        map.updateLocationButton(0.0, false)
        assertTrue(!button.isEnabled)
        map.updateLocationButton(0.0, true)
        assertTrue(button.isEnabled)
        // A turned map shows the compass, turned back against the bearing.
        map.updateLocationButton(30.0, true)
        // A bearing of 30 gives a rotation of -30, so the compass turns against the map.
        assertEquals(-30f, button.rotation)
    }

    @Test
    fun aSelectedCarIsTheOnlyOneShownUntilTheSelectionIsCleared() {
        val (_, map) = showMap()
        val layer = map.compassComponent.d()
        // Reads the filter property of the layer from compassComponent.d() as text.
        fun filter() = layer.properties["filter"].toString()
        kotlinx.coroutines.runBlocking {
            map.viewModel.eventChannel.send(MapViewModel.MapCommand.ExecuteMapCommand(MapEvent.UpdateFiltersByCar("car-2")))
        }
        // The expected text is a filter that keeps only features whose id is car-2.
        await { filter().takeIf { it == "[all, [==, [get, id], [literal, car-2]]]" } }
        // Cleared, every car shows again.
        map.viewModel.clearCarSelection()
        // Clearing the selection restores a filter that is always true.
        await { filter().takeIf { it == "[all, [literal, true]]" } }
    }

    @Test
    fun theUsersPlaceComesFromTheDeviceAndTheLocationButtonGoesThere() {
        // A phone that lets the app see its place, standing at car-1's corner.
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Permission, the location service, the GPS provider and a simulated fix are all set up
        // before showMap, so the place is already there when the map starts.
        shadowOf(app).grantPermissions(*utils.locationPermissions)
        val manager = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = 55.7558
            longitude = 37.6173
        })
        val (_, map) = showMap()

        await { map.viewModel.cameraState }
        map.g2().userLocationButton.performClick()
        // Polls until the camera centre's latitude is exactly 55.7558. The longitude is then
        // compared with a 1e-9 tolerance.
        val center = await { map.x0.cameraState.center.takeIf { it.latitude() == 55.7558 } }
        assertEquals(37.6173, center.longitude(), 1e-9)
    }
}
