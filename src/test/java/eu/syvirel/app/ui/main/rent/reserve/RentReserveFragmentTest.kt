/*
 * Signs in, reserves car-1 and opens the rent screen at RESERVE. It checks that the reserve panel
 * loads the car's model text. It then checks that holding the prepare button, once a GPS fix is
 * known, moves the rent to PREPARE on the backend, after which finish ends the rent.
 */
package eu.syvirel.app.ui.main.rent.reserve

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.finish
import eu.syvirel.app.ui.main.rent.openRent
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.app.ui.main.rent.status
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rent screen of the navigation graph on a reserved rent shows the reserve panel, whose hold button prepares the rent. */
@RunWith(RobolectricTestRunner::class)
class RentReserveFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun theReservePanelShowsTheCarAndPreparesTheRent() {
        signIn("+79995550711")
        val rentId = rent("car-1")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val panel = openRent(rentId, RentStatus.RESERVE).second as RentReserveFragment
        // The model text fills in only once the rent has loaded, so the check waits for it rather
        // than reading it at once.
        await { panel.vb.modelText.text.isNotEmpty() }

        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The fix must be in place before the button is pressed: without a known position the rent
        // stays reserved, as RentReserveViewModelTest shows.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.75
            longitude = 37.61
        })
        panel.vb.prepareButton.onDoneListener()
        // The status change goes over the network, so the status is polled until it reads PREPARE.
        await { status(rentId) == RentStatus.PREPARE }

        finish(rentId)
    }
}
