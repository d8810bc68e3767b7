/*
 * Creates a rent taken from PREPARE to DRIVING and opens its rent screen on the driving panel. It
 * waits for the car model to show, presses park, and checks that the backend status becomes
 * PARKING and that the parking panel appears. The id is kept in a field so @After can finish the
 * rent after a failure.
 */
package eu.syvirel.app.ui.main.rent.driving

import android.view.View
import android.widget.TextView
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.finish
import eu.syvirel.app.ui.main.rent.openRent
import eu.syvirel.app.ui.main.rent.panel
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.app.ui.main.rent.status
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

/** The rent screen on a driven rent shows the driving panel, whose park button parks the car. */
@RunWith(RobolectricTestRunner::class)
class RentDrivingFragmentTest {

    /**
     * Null until the test creates a rent, so cleanup skips the finish when no rent exists.
     */
    private var rentId: String? = null

    @After
    fun signOut() {
        // finish is called with the stored id; ApiClient.token is then cleared to sign out.
        rentId?.let(::finish)
        ApiClient.token = null
    }

    @Test
    fun theDrivingPanelShowsTheCarAndParks() {
        signIn("+79995550811")
        val rentId = rent("car-1", RentStatus.PREPARE, RentStatus.DRIVING)
        this.rentId = rentId
        val (activity, driving) = openRent(rentId, RentStatus.DRIVING)
        // The model text fills asynchronously, so it is polled until the text reads Kia Rio for
        // car-1.
        await(advance = true) { driving.requireView().findViewById<TextView>(R.id.model)!!.text == "Kia Rio" }

        // park_collapsed is the park button on the collapsed driving panel.
        driving.requireView().findViewById<View>(R.id.park_collapsed)!!.performClick()
        await(advance = true) { status(rentId) == RentStatus.PARKING }
        // panel() waits for the PARKING panel, so the screen has to follow the status change.
        panel(activity, RentStatus.PARKING)
        assertEquals(RentStatus.PARKING, status(rentId))
    }
}
