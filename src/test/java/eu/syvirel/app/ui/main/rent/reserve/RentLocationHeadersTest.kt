package eu.syvirel.app.ui.main.rent.reserve

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.gestures.gestures
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.bn1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.belkacar.belkacar.R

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
        val map = main.mapFragment
        val car = await(retry = true) {
            (map.x0.getStyle()?.sources?.get("cars_source") as GeoJsonSource?)?.data?.features()?.firstOrNull()
        }
        map.w0.gestures.mapClickListeners.forEach { it.onMapClick(car.geometry() as Point) }
        val offers = await(retry = true) { main.childFragmentManager.findFragmentByTag(CarFragment.TAG)!!.requireView().findViewById<RecyclerView>(R.id.offers)!!.takeIf { it.adapter?.itemCount == 2 } }
        await(retry = true) { offers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card)!! }.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.right_button)!!.performClick()
        val panel = await(advance = true) {
            ((main.childFragmentManager.findFragmentByTag(bn1.e1) as bn1?)?.childFragmentManager?.findFragmentByTag(RentStatus.RESERVE.name) as RentReserveFragment?)?.takeIf { it.view != null }
        }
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
        panel.vb.prepareButton.onDoneListener()
        val change = await(advance = true) { StandInServer.received.lastOrNull { it.call.startsWith("PUT v3.0/rent-async/") } }
        assertEquals(listOf("55.75", "37.61", "8.0", "gps"), listOf("Lat", "Lng", "Acc", "Provider").map { change.headers["-X-Belkacar-User-Loc-$it"] })
    }
}
