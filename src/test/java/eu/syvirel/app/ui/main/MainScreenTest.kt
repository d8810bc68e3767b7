package eu.syvirel.app.ui.main

import android.graphics.Rect
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.gestures.gestures
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.launch
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.app.ui.main.map.MapMenuView
import eu.syvirel.app.ui.main.places.PlacesFragment
import eu.syvirel.app.ui.main.radar.RadarFragment
import eu.syvirel.app.ui.main.rent.dialog.ParkingZoneDialogFragment
import eu.syvirel.app.ui.main.rent.finger
import eu.syvirel.app.ui.main.rent.snap
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.CarApi
import io.appmetrica.analytics.impl.RadarApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.belkacar.belkacar.R

/** The main screen as the launcher activity shows it to a signed-in user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {

    @After
    fun signOut() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    /** The bottom bar's [item], as the user taps it. */
    private fun MainFragment.bar(item: MapMenuView.MapMenuItem): View =
        navigationFragment.binding.bottomNavigation.getChildAt(item.ordinal).findViewById(R.id.button)!!

    @Test
    fun theStandInsCarsAreOnTheMapAndATapOpensTheCarsCardWithItsOffers() {
        val main = openMain("+79995550811")
        // The chat button is set up from the user as loaded: no unread messages.
        assertEquals(MainViewModel.ChatButtonState(hasNewMessages = false), await { main.viewModel.chatButton.value })
        val map = main.mapFragment
        val cars = await(retry = true) {
            (map.x0.getStyle()?.sources?.get("cars_source") as GeoJsonSource?)?.data?.features()?.takeIf { it.isNotEmpty() }
        }
        val free = runBlocking { ApiClient.create(CarApi::class.java).getCarsSuspended(55.7568, 37.6127).list }
        assertEquals(free.map { it.idValue }.toSet(), cars.map { it.getStringProperty("id") }.toSet())

        // A tap on a car opens its card over the map, with the car's fuel and offers.
        val car = cars.first { it.getStringProperty("id") == "car-1" }
        map.w0.gestures.mapClickListeners.forEach { it.onMapClick(car.geometry() as Point) }
        val card = await(retry = true) { main.childFragmentManager.findFragmentByTag(CarFragment.TAG)?.view }
        await { card.findViewById<TextView>(R.id.fuel_chip)!!.text.toString() == "80%" }
        val offers = card.findViewById<RecyclerView>(R.id.offers)!!
        await(retry = true) { offers.takeIf { it.adapter?.itemCount == 3 } }
        val titles = (0 until 3).map { position ->
            offers.scrollToPosition(position)
            await(retry = true) { offers.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.title)!!.text.toString() }
        }
        assertEquals(listOf("Per minute", "Calculator", "Fixed price"), titles)
        // Its chips each read a word: the plate, the fuel, and the car's about page.
        assertEquals(listOf("A123BC77", "80%", "About the car"), listOf(R.id.license_plate_chip, R.id.fuel_chip, R.id.car_about_chip).map { card.findViewById<TextView>(it)!!.text.toString() })
        snap(main.requireActivity().window.decorView, "car-card")

        // Closed by the back key, and on another opening by a tap on the empty map, the card gives the bar back.
        val radarButton = main.bar(MapMenuView.MapMenuItem.RADAR)
        main.requireActivity().onBackPressedDispatcher.onBackPressed()
        await(retry = true) { radarButton.takeIf { main.childFragmentManager.findFragmentByTag(CarFragment.TAG) == null && it.isShown } }
        map.w0.gestures.mapClickListeners.forEach { it.onMapClick(car.geometry() as Point) }
        await(retry = true) { main.childFragmentManager.findFragmentByTag(CarFragment.TAG)?.view?.takeIf { !radarButton.isShown } }
        map.w0.gestures.mapClickListeners.forEach { it.onMapClick(Point.fromLngLat(37.65, 55.745)) }
        await(retry = true) { radarButton.takeIf { main.childFragmentManager.findFragmentByTag(CarFragment.TAG) == null && it.isShown } }
        snap(main.requireActivity().window.decorView, "car-card-closed")
        // Its Radar then opens the radar's form.
        radarButton.performClick()
        await(retry = true) { (main.childFragmentManager.findFragmentByTag(RadarFragment.TAG) as RadarFragment?)?.binding?.options?.root?.takeIf { it.isShown } }
    }

    @Test
    fun theRadarButtonOpensANewRadarsFormAndLaterTheRunningRadarWhichIsCancelledThere() {
        val phone = "+79995550812"
        val main = openMain(phone)
        await { main.viewModel.userState.value }
        // No radar runs: the button opens the form of a new one, which sets it.
        main.bar(MapMenuView.MapMenuItem.RADAR).performClick()
        val form = await(retry = true) { main.childFragmentManager.findFragmentByTag(RadarFragment.TAG) as RadarFragment? }
        await(retry = true) { form.binding.options.root.takeIf { it.isShown } }
        // Its duration row, scrolled to, takes a finger where it is seen: the durations offered.
        form.binding.options.durationClickable.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true); finger(it) }
        await(retry = true) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.dismiss()
        form.binding.find.performClick()
        await(retry = true) { form.binding.active.root.takeIf { it.isShown } }

        // The app started again: the button opens the running radar, whose panel cancels it.
        val again = openAgain(phone)
        val radarId = await { again.viewModel.userState.value?.z() }
        again.bar(MapMenuView.MapMenuItem.RADAR).performClick()
        val running = await(retry = true) { again.childFragmentManager.findFragmentByTag(RadarFragment.TAG) as RadarFragment? }
        await(retry = true) { running.binding.active.root.takeIf { it.isShown } }.findViewById<View>(R.id.cancel_button)!!.performClick()
        await(retry = true) { running.binding.options.root.takeIf { it.isShown } }
        assertEquals("cancelled", runBlocking { ApiClient.create(RadarApi::class.java).getRadarSuspended(radarId) }.status)

        // Its form closed, the button opens a new radar's form (no more the cancelled one), which sets a new radar.
        running.binding.options.closeButton.performClick()
        // The main screen follows the user again at once (its poll would take up to 10 s).
        await(seconds = 5, retry = true) { again.navigationFragment.binding.bottomNavigation.takeIf { it.isShown && again.viewModel.userState.value?.z() == null } }
        again.bar(MapMenuView.MapMenuItem.RADAR).performClick()
        val next = await(retry = true) { (again.childFragmentManager.findFragmentByTag(RadarFragment.TAG) as RadarFragment?)?.takeIf { it.binding.options.root.isShown } }
        next.binding.find.performClick()
        await(retry = true) { next.binding.active.root.takeIf { it.isShown } }
        val newId = await { again.viewModel.userState.value?.z() }
        assertEquals("active", runBlocking { ApiClient.create(RadarApi::class.java).getRadarSuspended(newId) }.status)
    }

    /** The app started from its launcher again for [phone], who is signed in already. */
    private fun openAgain(phone: String): MainFragment {
        val activity = launch(signIn(phone))
        val main = await(retry = true) { activity.supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment? }
        await(retry = true) { main.mapFragment.view }
        return main
    }

    @Test
    fun thePlacesShowTheGroupAndItsParkingZoneOnTheMapWhoseTapDescribesIt() {
        val main = openMain("+79995550813")
        main.bar(MapMenuView.MapMenuItem.PLACES).performClick()
        val places = await(retry = true) { main.childFragmentManager.findFragmentByTag(PlacesFragment.TAG) as PlacesFragment? }
        await(retry = true) { places.vb.geozoneName.takeIf { it.text.toString() == "Moscow" && it.isShown } }
        ShadowDialog.getLatestDialog()?.dismiss()

        val map = main.mapFragment
        val zones = await(retry = true) {
            (map.x0.getStyle()?.sources?.get("parking_zones_source") as GeoJsonSource?)?.data?.features()?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("parking-1"), zones.map { it.getStringProperty("id") })
        // A tap inside the zone opens its description.
        map.w0.gestures.mapClickListeners.forEach { it.onMapClick(Point.fromLngLat(37.62, 55.76)) }
        val dialog = await(retry = true) { places.childFragmentManager.fragments.filterIsInstance<ParkingZoneDialogFragment>().firstOrNull()?.view }
        assertEquals("Garage 7", dialog.findViewById<TextView>(R.id.title)!!.text.toString())

        // The places closed, the zone goes from the map.
        places.vb.closeButton.performClick()
        await(advance = true) { map.x0.getStyle()!!.layers.first { it.layerId == "parking_zones_fill_layer" }.visibility == Visibility.NONE }
    }
}
