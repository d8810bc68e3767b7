package eu.syvirel.app.ui.main.fixpackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.info.Info
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.AppState
import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.Rents
import io.appmetrica.analytics.impl.KO0
import io.appmetrica.analytics.impl.MapCallback
import io.appmetrica.analytics.impl.MapViewModels
import io.appmetrica.analytics.impl.hG0
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class FixPackageFragmentTest {

    /** The main screen, as it holds the fixed-price trip: it shows infos and hears errors. */
    class Main : Fragment(), FixPackageFragment.FixPackageListener {
        val errors = mutableListOf<Throwable>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
            FrameLayout(inflater.context).apply { id = R.id.fragment_container }
        override fun requestInfo(info: Info, callback: (InfoFragment.Result) -> Unit) {}
        override fun onErrorOccurred(cause: Throwable) { errors += cause }
        override fun openPdf(url: String) {}
    }

    @After
    fun signOut() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    /** Opens the trip for car-3 as the main screen does from the car card's fixed-price offer. */
    private fun open(): Pair<Main, FixPackageFragment> {
        val main = Main()
        startHost(main)
        val trip = FixPackageFragment().apply {
            arguments = bundleOf(
                "car_id" to "car-3", "offer_source" to null, "distance" to 300, "travel_time" to 4,
                "geozone_group_id" to "msk", "offer_set_id" to "set-1",
            )
        }
        main.childFragmentManager.beginTransaction().replace(R.id.fragment_container, trip, FixPackageFragment.TAG).commitNow()
        return main to trip
    }

    @Test
    fun anAddressFindsItsOfferAndTheRentButtonReservesTheCar() {
        signIn("+79995550471")
        val (main, trip) = open()
        val activity = trip.requireActivity()

        // The address search opens first with the user's recent address; a tap picks it.
        val list = await { activity.findViewById<RecyclerView>(R.id.places_list)?.takeIf { it.childCount > 0 } }
        list.getChildAt(0).performClick()
        await { trip.binding.address.text.toString().takeIf { it == "Home" } }
        await { trip.viewModel.state.value as? FixPackageViewModel.UiState.Success }
        assertEquals("fix-1", trip.viewModel.offer!!.id)
        await { trip.binding.rentButton.takeIf { it.isEnabled } }

        trip.binding.rentButton.performClick()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val rentId = await { AppState(app).user.rentId }
        val rents = Rents()
        assertEquals(RentStatus.RESERVE, runBlocking { rents.repository.getRent(rentId, true).status })
        assertFalse(trip.viewModel.isLoading.value!!)
        assertEquals(emptyList<Throwable>(), main.errors)

        runBlocking { rents.change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
    }

    @Test
    fun aPlaceWithoutAFixedPriceShowsTheBackendsReasonAndNoRent() {
        signIn("+79995550472")
        val (_, trip) = open()
        await { trip.viewModel.state.hasObservers() }
        // The map comes to rest far out of the city, under the trip's pin.
        val far = hG0(56.5, 38.9)
        runBlocking { MapViewModels.mapCallbacksProvider.c(MapCallback.a(KO0(far, far, 12.0, 0.0, null))) }
        val error = await { trip.viewModel.state.value as? FixPackageViewModel.UiState.Error }
        assertEquals("No fixed price outside the city", error.text)
        assertNull(trip.viewModel.offer)
        assertFalse(trip.binding.rentButton.isEnabled)
    }

    @Test
    fun onceTheAccountsDeletionIsAskedForTheRentButtonGoesBackToOnboardingAndRentsNothing() {
        signIn("+79995550473")
        appGraph.prefs.b.markDeleteRequested()
        val (_, trip) = open()
        val activity = trip.requireActivity()
        val list = await { activity.findViewById<RecyclerView>(R.id.places_list)?.takeIf { it.childCount > 0 } }
        list.getChildAt(0).performClick()
        await { trip.binding.rentButton.takeIf { it.isEnabled } }

        trip.binding.rentButton.performClick()
        val started = await { shadowOf(activity).nextStartedActivity }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, started.component)
        assertEquals(null, AppState(app).user.rentId)
    }
}
