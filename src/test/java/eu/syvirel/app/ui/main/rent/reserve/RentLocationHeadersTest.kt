/*
 * Reserves a car from the main map under a fresh sign-in and checks the user-location headers on
 * the rent's requests. The reserving POST carries no latitude header. Once GPS has a last known
 * fix, the PUT sent when the prepare button is held carries latitude, longitude, accuracy and
 * provider. @After finishes open rents, signs out and clears the prefs, so the next test starts
 * without a stored position.
 */
package eu.syvirel.app.ui.main.rent.reserve

import android.content.Context
import android.location.Location
import android.location.LocationManager
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.ui.main.reserveFromMap
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A rent reserved from the map: once the reserve step has the user's position, the rent's requests carry it. */
@RunWith(RobolectricTestRunner::class)
class RentLocationHeadersTest {

    @After
    fun signOut() {
        StandInServer.finishOpenRents()
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    @Test
    fun theRequestsAfterThePrepareStepCarryThePosition() {
        val main = openMain("+79995550931")
        val panel = reserveFromMap(main)
        // The reserve request goes out before any position is known, so its latitude header must
        // be absent.
        val reserved = StandInServer.received.last { it.call == "POST v3.0/rent-async" }
        assertNull(reserved.headers["-X-Belkacar-User-Loc-Lat"])

        // The phone knows where the user is; the user holds the prepare button.
        val locations = main.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.75
            longitude = 37.61
            accuracy = 8f
        })
        // The last request seen so far is remembered so that receivedAfter looks only at requests
        // sent after the button press.
        val last = StandInServer.received.lastOrNull()
        panel.vb.prepareButton.onDoneListener()
        val change = await(advance = true) { StandInServer.receivedAfter(last).firstOrNull { it.call.startsWith("PUT v3.0/rent-async/") } }
        // Header values are strings: 55.75 and 37.61 as set, the float accuracy 8f as "8.0", and
        // the provider name "gps".
        assertEquals(listOf("55.75", "37.61", "8.0", "gps"), listOf("Lat", "Lng", "Acc", "Provider").map { change.headers["-X-Belkacar-User-Loc-$it"] })
    }
}
