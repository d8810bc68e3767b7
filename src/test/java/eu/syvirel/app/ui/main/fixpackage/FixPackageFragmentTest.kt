/*
 * Drives the fixed-price trip screen, FixPackageFragment, under Robolectric with native graphics.
 * It is either hosted directly by a minimal Main listener with hand-built arguments, or reached as
 * a user would reach it: signed in on the main screen, car-3 tapped on the map, then its third
 * offer card tapped. From the trip's address search the tests cover the price sheet, renting into
 * the rent screen's taximeter, deleting a recent address, a refusal outside the city, and an
 * account marked for deletion. signOut clears ApiClient.token and appGraph.prefs.b after every
 * test.
 */
package eu.syvirel.app.ui.main.fixpackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.gestures.gestures
import eu.syvirel.app.testing.apart
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.info.Info
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.main.MainFragment
import eu.syvirel.app.ui.main.addresssearch.AddressFragment
import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.app.ui.main.fixpackage.dialog.DeleteFixRecentAddressDialogFragment
import eu.syvirel.app.ui.main.rent.offerdescription.OfferDescriptionDialogFragment
import eu.syvirel.app.ui.main.rent.finger
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment
import eu.syvirel.app.ui.main.rent.snap
import org.robolectric.annotation.GraphicsMode
import eu.syvirel.app.ui.main.taximeter.TaximeterLayout
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.AppState
import io.appmetrica.analytics.impl.FixOfferApi
import io.appmetrica.analytics.impl.MapCameraState
import io.appmetrica.analytics.impl.MapCallback
import io.appmetrica.analytics.impl.MapViewModels
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.RentScreenFragment
import io.appmetrica.analytics.impl.hG0
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FixPackageFragmentTest {

    /** The main screen, as it holds the fixed-price trip: it shows infos and hears errors. */
    class Main : Fragment(), FixPackageFragment.FixPackageListener {
        /**
         * Each Throwable passed to onErrorOccurred, in arrival order.
         */
        val errors = mutableListOf<Throwable>()
        /**
         * The host view is only a FrameLayout with id fragment_container, so open() has a
         * container to replace into.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
            FrameLayout(inflater.context).apply { id = R.id.fragment_container }
        /**
         * Info requests are dropped and their callback is never called.
         */
        override fun requestInfo(info: Info, callback: (InfoFragment.Result) -> Unit) {}
        override fun onErrorOccurred(cause: Throwable) { errors += cause }
        override fun openPdf(url: String) {}
    }

    @After
    fun signOut() {
        // The token is set on ApiClient itself rather than on an instance, so it outlives the test
        // unless it is nulled here.
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    /** Opens the trip for car-3 as the main screen does from the car card's fixed-price offer. */
    private fun open(): Pair<Main, FixPackageFragment> {
        val main = Main()
        startHost(main)
        // Arguments: car car-3, no offer source, distance 300, travel time 4, geozone group msk
        // and offer set set-1.
        val trip = FixPackageFragment().apply {
            arguments = bundleOf(
                "car_id" to "car-3", "offer_source" to null, "distance" to 300, "travel_time" to 4,
                "geozone_group_id" to "msk", "offer_set_id" to "set-1",
            )
        }
        // commitNow attaches the trip synchronously under FixPackageFragment.TAG, so its view
        // exists when open() returns.
        main.childFragmentManager.beginTransaction().replace(R.id.fragment_container, trip, FixPackageFragment.TAG).commitNow()
        return main to trip
    }

    /** From the launcher: car-3's card on the map, its fixed-price offer tapped; answers the trip once it shows. */
    private fun openFromTheCard(phone: String) = openFromTheCard(openMain(phone))

    private fun openFromTheCard(main: MainFragment): Pair<MainFragment, FixPackageFragment> {
        val map = main.mapFragment
        // Polls until the cars_source GeoJSON source in the map style holds a feature whose id
        // property is car-3.
        val car = await(retry = true) {
            (map.x0.getStyle()?.sources?.get("cars_source") as GeoJsonSource?)?.data?.features()?.firstOrNull { it.getStringProperty("id") == "car-3" }
        }
        // Replays a map click at car-3's own point to every registered click listener.
        map.w0.gestures.mapClickListeners.forEach { it.onMapClick(car.geometry() as Point) }
        // The car card counts as ready only once its offers list has exactly 3 items. Position 2,
        // the third item, is the one tapped.
        val offers = await(retry = true) {
            main.childFragmentManager.findFragmentByTag(CarFragment.TAG)!!.requireView().findViewById<RecyclerView>(R.id.offers)!!.takeIf { it.adapter?.itemCount == 3 }
        }
        // Scrolling first lets the RecyclerView bind a holder for position 2.
        // findViewHolderForAdapterPosition returns null for an unbound position, so the retrying
        // await below waits out the layout pass.
        offers.scrollToPosition(2)
        await(retry = true) { offers.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.card)!! }.performClick()
        // The nullable cast keeps await polling while no fragment is attached under the trip's
        // tag.
        return main to await(retry = true) { main.childFragmentManager.findFragmentByTag(FixPackageFragment.TAG) as FixPackageFragment? }
    }

    @Test
    fun theCardsFixedPriceOfferShowsTheAddresssPriceAndItsRentCountsDownOnTheRentScreen() {
        val (main, trip) = openFromTheCard("+79995550471")
        // The address search opens first with the user's recent address; a tap picks it.
        val list = await(retry = true) { trip.requireView().findViewById<RecyclerView>(R.id.places_list)?.takeIf { it.childCount > 0 } }
        // The panel that holds it, and clips it, ends above the bar's Menu: no sheet's control lies under the Menu.
        assertTrue(apart(main.requireView().findViewById(R.id.fragment_panel)!!, main.navigationFragment.binding.menuButton))
        list.getChildAt(0).performClick()
        await { trip.binding.address.text.toString().takeIf { it == "Home" } }
        await { trip.binding.rentButton.takeIf { it.isEnabled } }
        // The price and the left info block are compared as rendered text, so any change in
        // formatting fails these asserts.
        assertEquals("300 RUB", trip.binding.priceText.text.toString())
        assertEquals("Trip" to "20 min", trip.binding.infoLeftContainer.title.text.toString() to trip.binding.infoLeftContainer.subtitle.text.toString())
        // The map goes to the address by itself, and the offer's sheet comes up with its Rent where it is seen.
        await(advance = true) { trip.binding.sheet.takeIf { it.translationY == 0f && trip.binding.rentButton.isEnabled } }
        snap(trip.requireActivity().window.decorView, "fix-offer")

        // The rent made shows on the rent screen, whose taximeter counts down what the price includes.
        finger(trip.binding.rentButton)
        // The reserve panel sits two levels deep: a RentScreenFragment found under
        // RentScreenFragment.e1 holds a RentReserveFragment tagged with RentStatus.RESERVE's name.
        // Every link is null-safe, so the advancing await keeps polling until the panel has a
        // view.
        val panel = await(advance = true) {
            ((main.childFragmentManager.findFragmentByTag(RentScreenFragment.e1) as RentScreenFragment?)?.childFragmentManager
                ?.findFragmentByTag(RentStatus.RESERVE.name) as RentReserveFragment?)?.takeIf { it.view != null }
        }
        // Waits until the taximeter is shown with a non-empty remaining time, so its texts are
        // filled in before they are compared.
        val taximeter = await { panel.requireView().findViewById<TaximeterLayout>(R.id.taximeter)?.takeIf { it.isShown && it.vb.remainingTime.text.isNotEmpty() } }
        // The title, remaining distance and remaining time must read Included, 15 and 0:20, in
        // that order.
        assertEquals(listOf("Included", "15", "0:20"), listOf(taximeter.vb.remainingTitle, taximeter.vb.remainingDistance, taximeter.vb.remainingTime).map { it.text.toString() })
        // It lists what the price includes, and its "more" button, seen, opens the offer's description.
        await { taximeter.vb.infoList.takeIf { it.childCount == 2 } }
        // takeIf with !! fails at once if the more button is hidden or has zero height, because
        // performClick alone would not prove the button can be seen.
        taximeter.vb.moreButton.takeIf { it.isShown && it.height > 0 }!!.performClick()
        await(advance = true) { panel.childFragmentManager.fragments.filterIsInstance<OfferDescriptionDialogFragment>().firstOrNull() }
        // After all of the above, the view model's loading flag must be back to false.
        assertFalse(trip.viewModel.isLoading.value!!)
    }

    @Test
    fun aSecondTripToTheSamePlaceShowsItsOfferOnScreenToo() {
        val (main, first) = openFromTheCard("+79995550475")
        // Reassigned because each pass closes the current trip, and the second pass works on a
        // newly opened one.
        var trip = first
        // Two passes. After the first close, a new trip is opened from the card. After the second
        // close, the loop ends with no trip shown.
        for (time in 1..2) {
            // The recent address picked: the offer's sheet comes up with its Rent where it is seen.
            await(retry = true) { trip.requireView().findViewById<RecyclerView>(R.id.places_list)?.takeIf { it.childCount > 0 } }.getChildAt(0).performClick()
            await(advance = true) { trip.binding.sheet.takeIf { it.translationY == 0f && trip.binding.rentButton.isEnabled } }
            snap(trip.requireActivity().window.decorView, "fix-offer-$time")
            // Closed, and made again from the card to the same place, where the map already stands.
            trip.binding.closeButton.performClick()
            // Closing must remove the fragment from the main screen's child manager before the
            // card is used again.
            await(retry = true) { main.childFragmentManager.findFragmentByTag(FixPackageFragment.TAG) == null }
            if (time == 1) trip = openFromTheCard(main).second
        }
    }

    @Test
    fun aRecentAddressHeldDownIsDeletedOnceConfirmed() {
        val (_, trip) = openFromTheCard("+79995550474")
        val list = await(retry = true) { trip.requireView().findViewById<RecyclerView>(R.id.places_list)?.takeIf { it.childCount > 0 } }
        // A long press, not the click used elsewhere, brings up the confirmation. The dialog is a
        // child of the address search fragment, not of the trip.
        list.getChildAt(0).performLongClick()
        val search = trip.childFragmentManager.findFragmentByTag(AddressFragment.TAG)!!
        val dialog = await { search.childFragmentManager.fragments.filterIsInstance<DeleteFixRecentAddressDialogFragment>().firstOrNull()?.view }
        dialog.findViewById<View>(R.id.delete_button)!!.performClick()
        // The list shows without it: none is left.
        await(retry = true) { search.requireView().findViewById<View>(R.id.empty_label)!!.takeIf { it.isShown } }
        // Reads the remaining recent addresses for car-3 through FixOfferApi, so the deletion is
        // checked through the API and not only in the list.
        val left = runBlocking { ApiClient.create(FixOfferApi::class.java).getAddressAutocomplete("car-3", null).list }
        assertEquals(emptyList<Any>(), left)
    }

    @Test
    fun aPlaceWithoutAFixedPriceShowsTheBackendsReasonAndNoRent() {
        signIn("+79995550472")
        val (_, trip) = open()
        // Waiting for an observer makes sure the fragment is subscribed to the view model's state
        // before the camera event below is sent.
        await { trip.viewModel.state.hasObservers() }
        // The map comes to rest far out of the city, under the trip's pin.
        val far = hG0(56.5, 38.9)
        // The camera event goes through MapViewModels.mapCallbacksProvider instead of moving a
        // real map. It carries far twice, 12.0, 0.0 and no last argument.
        runBlocking { MapViewModels.mapCallbacksProvider.c(MapCallback.a(MapCameraState(far, far, 12.0, 0.0, null))) }
        val error = await { trip.viewModel.state.value as? FixPackageViewModel.UiState.Error }
        // The refusal text is shown as received. No offer is kept and Rent stays disabled.
        assertEquals("No fixed price outside the city", error.text)
        assertNull(trip.viewModel.offer)
        assertFalse(trip.binding.rentButton.isEnabled)
    }

    @Test
    fun onceTheAccountsDeletionIsAskedForTheRentButtonGoesBackToOnboardingAndRentsNothing() {
        signIn("+79995550473")
        // Set before the trip opens, so the screen starts with the deletion already requested.
        appGraph.prefs.b.markDeleteRequested()
        val (_, trip) = open()
        val activity = trip.requireActivity()
        // Looked up through the activity, which finds the places list wherever it sits in the view
        // tree.
        val list = await { activity.findViewById<RecyclerView>(R.id.places_list)?.takeIf { it.childCount > 0 } }
        list.getChildAt(0).performClick()
        await { trip.binding.rentButton.takeIf { it.isEnabled } }

        trip.binding.rentButton.performClick()
        // nextStartedActivity stays null until an activity is started, so await polls for it.
        val started = await { shadowOf(activity).nextStartedActivity }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The started component must be the app's launch activity, and AppState must hold no
        // rentId. Together these show the tap led back to the launcher and rented nothing.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, started.component)
        assertEquals(null, AppState(app).user.rentId)
    }
}
