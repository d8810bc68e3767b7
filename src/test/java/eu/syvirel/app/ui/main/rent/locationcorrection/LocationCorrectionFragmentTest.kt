/*
 * Tests LocationCorrectionFragment, where the map is moved until the pin sits over the car and
 * that place is sent for the rent. open() places the fragment in the host fragment Main, which
 * implements its Interactor and records what the fragment reports back. The map's resting place
 * reaches the fragment through a MapCameraState pushed into MapViewModels.mapCallbacksProvider.
 * With a place, confirm sends latitude, longitude and rent id to
 * StandInServer.locationCorrections, reports the rent and its parked state to Main, and shows the
 * toast argument. Without a place, nothing is sent, Main hears nothing, and a failure toast
 * appears. The last test reaches the screen from a live rent whose car id is in
 * StandInServer.locationCorrection.
 */
package eu.syvirel.app.ui.main.rent.locationcorrection

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.MapCameraState
import io.appmetrica.analytics.impl.MapCallback
import io.appmetrica.analytics.impl.MapViewModels
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.Rents
import io.appmetrica.analytics.impl.RentScreenFragment
import io.appmetrica.analytics.impl.hG0
import eu.syvirel.app.ui.main.rent.panel
import eu.syvirel.app.ui.main.rent.rentId
import eu.syvirel.app.ui.main.rent.reserveFromMap
import eu.syvirel.app.ui.main.rent.snap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R

/**
 * Every test here runs in Robolectric's native graphics mode, not only the one that calls snap().
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocationCorrectionFragmentTest {

    /** The main screen, as it holds the location correction: it hears the rent's state once the sheet closes. */
    class Main : Fragment(), LocationCorrectionFragment.Interactor {
        /**
         * Null until the fragment calls onPreviousStateChanged, so a null after confirm means
         * nothing was reported back.
         */
        var back: Pair<String, RentEntity.n?>? = null
        /**
         * The container view carries R.id.fragment_container, so open() can replace it with the
         * fragment under test.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
            FrameLayout(inflater.context).apply { id = R.id.fragment_container }
        /**
         * Records the pair the fragment reports, so the tests can await it or check that it is
         * still null.
         */
        override fun onPreviousStateChanged(rentId: String, previousState: RentEntity.n?) {
            back = rentId to previousState
        }
    }

    @After
    fun signOut() {
        // Clears the set of cars that need correction. Recorded corrections in locationCorrections
        // stay, which is why the last test removes its car's entry first.
        StandInServer.locationCorrection.clear()
        ApiClient.token = null
    }

    /** Opens the screen for [carId] in a parked rent, with the arguments the main screen gives it. */
    private fun open(carId: String): Pair<Main, LocationCorrectionFragment> {
        // A fresh host for each call, so earlier tests leave no fragments behind.
        val main = Main()
        startHost(main)
        val fragment = LocationCorrectionFragment().apply {
            arguments = Bundle().apply {
                // This rent id is only carried into the sent correction and back to Main; it is
                // not looked up.
                putString("rent_id", "rent-9")
                putString("car_id", carId)
                putString("car_image", null)
                putString("title", "Where is the car?")
                putString("description", "Move the map under the pin")
                putString("action_button_text", "It is here")
                putString("cancel_button_text", "Cancel")
                putString("toast", "Thank you")
                // The previous rent state Main expects to hear back after a successful send.
                putSerializable("source_rent_status", LocationCorrectionFragment.PreviousRentState.PARKING)
            }
        }
        // commitNow attaches the fragment synchronously, and the idle runs the work it posts on
        // creation.
        main.childFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, LocationCorrectionFragment.TAG).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return main to fragment
    }

    /**
     * Null until a toast with a message view has been shown.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString()

    @Test
    fun thePlaceUnderThePinIsSentAndTheRentComesBack() {
        signIn("+79995550451")
        // car-1 is the car whose correction is awaited below.
        val (main, fragment) = open("car-1")
        // The title comes straight from the arguments given in open().
        assertEquals("Where is the car?", fragment.requireView().findViewById<TextView>(R.id.title)!!.text.toString())
        // The map comes to rest with the pin over the car's place.
        val place = hG0(55.7512, 37.6184)
        // The suspending callback call is run in runBlocking, so the camera state is delivered
        // before the looper runs.
        runBlocking { MapViewModels.mapCallbacksProvider.c(MapCallback.a(MapCameraState(place, place, 16.0, 0.0, null))) }
        // Runs the main-thread work the camera update posts, so the fragment holds the place
        // before confirm.
        shadowOf(Looper.getMainLooper()).idle()

        fragment.requireView().findViewById<TextView>(R.id.confirm_button)!!.performClick()
        // await returns the recorded correction once StandInServer holds one for car-1.
        val sent = await { StandInServer.locationCorrections["car-1"] }
        // Compared as one list, so a mismatch shows latitude, longitude and rent id together.
        assertEquals(listOf(55.7512, 37.6184, "rent-9"), listOf(sent.latitude, sent.longitude, sent.rent_id))
        // Main is told the rent id with the parked state, as passed in source_rent_status.
        assertEquals("rent-9" to RentEntity.n.PARKING, await { main.back })
        // The toast shows the toast argument given in open().
        assertEquals("Thank you", toast())
    }

    @Test
    fun withoutAPlaceNothingIsSentAndTheScreenStays() {
        signIn("+79995550452")
        val (main, fragment) = open("car-2")
        // Confirm is pressed without pushing any camera state in this test.
        fragment.requireView().findViewById<TextView>(R.id.confirm_button)!!.performClick()
        await { toast() }
        // The failure toast has a fixed text, not the toast argument.
        assertEquals("Something went wrong", toast())
        // No correction was recorded for car-2.
        assertNull(StandInServer.locationCorrections["car-2"])
        // Main was never told about a previous state.
        assertNull(main.back)
    }

    @Test
    fun aRentedCarThatStandsElsewhereIsAskedForFromTheRentScreen() {
        // reserveFromMap returns the main screen and the rent screen of a newly reserved rent.
        val (main, screen) = reserveFromMap("+79995550453")
        // The car id is read from the backend rent, since reserveFromMap chose the car.
        val carId = runBlocking { Rents().repository.getRent(screen.rentId, true).car.id }
        // Drops any earlier record for this car, so the await below can only see the new one.
        StandInServer.locationCorrections.remove(carId)
        // Puts the car in the set of cars whose place is asked for.
        StandInServer.locationCorrection += carId
        // The rent screen hears of it with the rent: the main screen asks where the car stands.
        val correction = await(advance = true) { main.childFragmentManager.findFragmentByTag(LocationCorrectionFragment.TAG)?.view }
        // This path shows a different title from the one open() passes in.
        assertEquals("Is the car here?", correction.findViewById<TextView>(R.id.title)!!.text.toString())
        snap(main.requireActivity().window.decorView, "location-correction")
        // The same place as in the first test is pushed, so the pin has somewhere to send.
        val place = hG0(55.7512, 37.6184)
        runBlocking { MapViewModels.mapCallbacksProvider.c(MapCallback.a(MapCameraState(place, place, 16.0, 0.0, null))) }
        shadowOf(Looper.getMainLooper()).idle()
        // Pressed only after the idle, once the fragment has taken in the camera state.
        correction.findViewById<TextView>(R.id.confirm_button)!!.performClick()

        // The correction must carry this rent's id, not the one used in open().
        assertEquals(screen.rentId, await { StandInServer.locationCorrections[carId] }.rent_id)
        // The rent screen is back on the reserve panel, and asks no more.
        val again = await(advance = true) { (main.childFragmentManager.findFragmentByTag(RentScreenFragment.e1) as RentScreenFragment?)?.takeIf { it !== screen } }
        // panel() on the new screen waits for the RESERVE panel.
        again.panel(RentEntity.RentStatus.RESERVE.name)
        // The correction screen has left the main screen's fragment manager.
        assertNull(main.childFragmentManager.findFragmentByTag(LocationCorrectionFragment.TAG))
        // Ends the rent opened by reserveFromMap.
        StandInServer.finishOpenRents()
    }
}
