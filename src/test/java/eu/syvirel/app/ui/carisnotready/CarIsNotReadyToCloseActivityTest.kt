package eu.syvirel.app.ui.carisnotready

import android.app.Activity
import android.view.View
import android.widget.TextView
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.main.rent.await
import eu.syvirel.app.ui.main.rent.finish
import eu.syvirel.app.ui.main.rent.openRent
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.app.ui.main.rent.status
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

/** Parking a car whose door is open opens the car-state screen; its retry, once the door is shut, parks the car. */
@RunWith(RobolectricTestRunner::class)
class CarIsNotReadyToCloseActivityTest {

    private var rentId: String? = null

    @After
    fun signOut() {
        rentId?.let(::finish)
        ApiClient.token = null
    }

    @Test
    fun anOpenDoorIsShownAndTheRetryParks() {
        signIn("+79995550813")
        val rentId = rent("car-3", RentStatus.PREPARE, RentStatus.DRIVING)
        this.rentId = rentId
        StandInServer.carNotReady(rentId, "Door is opened")
        val (activity, driving) = openRent(rentId, RentStatus.DRIVING)

        driving.requireView().findViewById<View>(R.id.park_collapsed)!!.performClick()
        var started: android.content.Intent? = null
        await { shadowOf(activity).nextStartedActivityForResult?.also { started = it.intent } != null }
        assertEquals(RentStatus.DRIVING, status(rentId))

        val screen = Robolectric.buildActivity(CarIsNotReadyToCloseActivity::class.java, started).setup().get()
        val doors = screen.getString(R.string.bluetooth_car_state_external_error_doors)
        assertEquals(screen.getString(R.string.bluetooth_car_state_external_errors_1, doors), screen.findViewById<TextView>(R.id.title)!!.text.toString())

        StandInServer.carNotReady(rentId)
        screen.findViewById<View>(R.id.retry_button)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null)
        await { status(rentId) == RentStatus.PARKING }
    }
}
