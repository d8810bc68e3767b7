/*
 * Drives the rent screen under Robolectric against StandInServer. A signed-in user rents car-3
 * into DRIVING, and StandInServer is told the car is not ready for the given reasons. The park
 * button's click must then bring CarIsNotReadyToCloseFragment into the parent fragment's child
 * manager under its TAG. The tests check the fragment's title, its close button and its list rows,
 * and the rent's status stays DRIVING until a retry succeeds. Each test stores its rent id in
 * rentId, so the @After step can clear the car's reasons and finish the rent whatever the test's
 * outcome.
 */
package eu.syvirel.app.ui.carisnotready

import android.view.View
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.finish
import eu.syvirel.app.ui.main.rent.openRent
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.app.ui.main.rent.snap
import eu.syvirel.app.ui.main.rent.status
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.CarNotReadyReasonsAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.belkacar.belkacar.R

/** Parking a car whose door is open shows the car's states over the rent screen; its retry, once the door is shut, parks the car. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CarIsNotReadyToCloseFragmentTest {

    /**
     * Set by each test once its rent exists and null until then, so a test that fails before
     * renting leaves signOut nothing to finish.
     */
    private var rentId: String? = null

    @After
    fun signOut() {
        // Calls carNotReady with no reasons, the same call the retry step uses to make the car
        // ready, before finishing the rent. The token is reset afterwards.
        rentId?.let { StandInServer.carNotReady(it); finish(it) }
        ApiClient.token = null
    }

    @Test
    fun anOpenDoorIsShownAndTheRetryParks() {
        signIn("+79995550813")
        // The rent is given the statuses PREPARE and then DRIVING, and the rent screen is opened
        // in DRIVING, where the park button is clicked.
        val rentId = rent("car-3", RentStatus.PREPARE, RentStatus.DRIVING)
        this.rentId = rentId
        // A single door reason, so the title expected below is car_close_errors_single filled with
        // car_close_error_doors.
        StandInServer.carNotReady(rentId, "Door is opened")
        val (activity, driving) = openRent(rentId, RentStatus.DRIVING)

        // A lambda rather than a value, because the fragment does not exist until the click and
        // the lookup must be repeated on every poll of await.
        val screen = { driving.parentFragment!!.childFragmentManager.findFragmentByTag(CarIsNotReadyToCloseFragment.TAG) as CarIsNotReadyToCloseFragment? }
        driving.requireView().findViewById<View>(R.id.park_collapsed)!!.performClick()
        // Waits until the fragment's view exists, not only the fragment, since the views are read
        // next.
        await(advance = true) { screen()?.view != null }
        // Showing the screen does not change the rent: it is still DRIVING on the server.
        assertEquals(RentStatus.DRIVING, status(rentId))
        val doors = activity.getString(R.string.car_close_error_doors)
        assertEquals(activity.getString(R.string.car_close_errors_single, doors), screen()!!.vb.title.text.toString())

        // With no reasons left, the retry's park request can go through, and the status is polled
        // until it becomes PARKING.
        StandInServer.carNotReady(rentId)
        screen()!!.vb.retryButton.performClick()
        await(advance = true) { status(rentId) == RentStatus.PARKING }
    }

    @Test
    fun closeLeavesTheRentDriving() {
        signIn("+79995550814")
        val rentId = rent("car-3", RentStatus.PREPARE, RentStatus.DRIVING)
        this.rentId = rentId
        // One reason is enough to bring the screen up, and which one does not matter here.
        StandInServer.carNotReady(rentId, "Ignition is on")
        val (_, driving) = openRent(rentId, RentStatus.DRIVING)
        val rentScreen = driving.parentFragment!!

        driving.requireView().findViewById<View>(R.id.park_collapsed)!!.performClick()
        await(advance = true) { rentScreen.childFragmentManager.findFragmentByTag(CarIsNotReadyToCloseFragment.TAG)?.view != null }
        (rentScreen.childFragmentManager.findFragmentByTag(CarIsNotReadyToCloseFragment.TAG) as CarIsNotReadyToCloseFragment).vb.closeButton.performClick()
        // Close removes the fragment, so the tag lookup turns null. The status check after it
        // shows the rent was not parked.
        await(advance = true) { rentScreen.childFragmentManager.findFragmentByTag(CarIsNotReadyToCloseFragment.TAG) == null }
        assertEquals(RentStatus.DRIVING, status(rentId))
    }

    @Test
    fun statesOfNoOpenPartAreListedOneARow() {
        signIn("+79995550815")
        val rentId = rent("car-3", RentStatus.PREPARE, RentStatus.DRIVING)
        this.rentId = rentId
        // Two reasons, neither of them an open part such as a door, so each is expected to get a
        // row of its own.
        StandInServer.carNotReady(rentId, "Ignition is on", "Transmission is not in a parking state")
        val (activity, driving) = openRent(rentId, RentStatus.DRIVING)

        driving.requireView().findViewById<View>(R.id.park_collapsed)!!.performClick()
        // takeIf yields null until the view exists, which keeps await polling; the cast then gives
        // the typed fragment.
        val screen = await(advance = true) { driving.parentFragment!!.childFragmentManager.findFragmentByTag(CarIsNotReadyToCloseFragment.TAG)?.takeIf { it.view != null } as CarIsNotReadyToCloseFragment? }
        // The list's rows: one a state, no row for the open parts that none of them is.
        val rows = await(advance = true) { (screen.vb.errorsList.adapter as CarNotReadyReasonsAdapter).a_6.takeIf { it.isNotEmpty() } }
        // Rows follow the order in which the reasons were given: ignition first, then
        // transmission.
        assertEquals(listOf(activity.getString(R.string.car_close_error_ignition), activity.getString(R.string.car_close_error_transmission)), rows)
        snap(activity.window.decorView, "car-not-ready")
    }
}
