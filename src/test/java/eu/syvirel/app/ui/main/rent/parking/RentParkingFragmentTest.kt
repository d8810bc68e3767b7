/*
 * Drives a parked rent through the rent screen against StandInServer. The parking panel starts the
 * engine and switches the rent to driving, the driving panel parks it again, and the parking panel
 * finishes it through the finish dialog. Each step clicks a view and then awaits, advancing the
 * looper, until StandInServer or the rent's status shows the change. The rent id is kept in a
 * field so the teardown can pass it to finish even when an assertion fails midway.
 */
package eu.syvirel.app.ui.main.rent.parking

import android.view.View
import android.widget.TextView
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.finish
import eu.syvirel.app.ui.main.rent.dialog.finishrent.FinishRentDialogFragment
import eu.syvirel.app.ui.main.rent.openRent
import eu.syvirel.app.ui.main.rent.panel
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.app.ui.main.rent.status
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

/** The rent screen on a parked rent shows the parking panel: it starts the engine, drives on, and finishes the rent through the finish dialog. */
@RunWith(RobolectricTestRunner::class)
class RentParkingFragmentTest {

    /**
     * Null until the test creates a rent; signOut reads it after every test.
     */
    private var rentId: String? = null

    @After
    fun signOut() {
        // Skipped when no rent was created; the token is cleared after it so finish still runs
        // signed in.
        rentId?.let(::finish)
        ApiClient.token = null
    }

    @Test
    fun theParkingPanelDrivesAgainAndFinishes() {
        signIn("+79995550812")
        // The rent is stepped through prepare and driving to parking before the screen opens, so
        // openRent finds it parked.
        val rentId = rent("car-2", RentStatus.PREPARE, RentStatus.DRIVING, RentStatus.PARKING)
        this.rentId = rentId
        val (activity, parking) = openRent(rentId, RentStatus.PARKING)
        // The car's model name showing confirms the panel has loaded the rent before any click
        // goes to it.
        await(advance = true) { parking.requireView().findViewById<TextView>(R.id.model)!!.text == "VW Polo" }
        parking.requireView().findViewById<View>(R.id.warm)!!.findViewById<View>(R.id.action_button)!!.performClick()
        // The engine start is confirmed at StandInServer, which records the rent id.
        await(advance = true) { rentId in StandInServer.engineStarts }

        parking.requireView().findViewById<View>(R.id.drive_collapsed)!!.performClick()
        await(advance = true) { status(rentId) == RentStatus.DRIVING }
        // After the status change the panel is looked up again by status rather than reusing the
        // parking fragment, and the same is done for the parked panel next.
        panel(activity, RentStatus.DRIVING).requireView().findViewById<View>(R.id.park_collapsed)!!.performClick()
        val parkedAgain = panel(activity, RentStatus.PARKING)

        parkedAgain.requireView().findViewById<View>(R.id.finish_collapsed)!!.performClick()
        // A lambda rather than a value, so each await poll looks the dialog up afresh; it is null
        // until the finish click has added it.
        val dialog = { parkedAgain.childFragmentManager.fragments.filterIsInstance<FinishRentDialogFragment>().firstOrNull() }
        await(advance = true) { dialog()?.view != null }
        dialog()!!.requireView().findViewById<View>(R.id.finish_button)!!.performClick()
        await(advance = true) { status(rentId) == RentStatus.FINISHED }
    }
}
