package eu.syvirel.app.ui.main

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
import eu.syvirel.app.ui.main.rent.finger
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.RentScreenFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.belkacar.belkacar.R

/** A signed-in user taps a car on the main screen's map, reserves it from its card, and the main screen shows the rent. */
@RunWith(RobolectricTestRunner::class)
class ReserveFromMapTest {

    @After
    fun signOut() {
        StandInServer.finishOpenRents()
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    @Test
    fun aCarReservedFromItsCardShowsTheReservePanel() {
        reserveFromMap(openMain("+79995559502"))
    }
}

/** A tap on a car of the main screen's map ([car], or the first), a reserve from its card: answers the reserve panel once it shows. */
fun reserveFromMap(main: MainFragment, car: String? = null): RentReserveFragment {
    val map = main.mapFragment
    val car = await(retry = true) {
        (map.x0.getStyle()?.sources?.get("cars_source") as GeoJsonSource?)?.data?.features()?.firstOrNull { car == null || it.getStringProperty("id") == car }
    }
    map.w0.gestures.mapClickListeners.forEach { it.onMapClick(car.geometry() as Point) }
    val offers = await(retry = true) { main.childFragmentManager.findFragmentByTag(CarFragment.TAG)!!.requireView().findViewById<RecyclerView>(R.id.offers)!!.takeIf { it.adapter?.itemCount == 3 } }
    // A finger on the first offer where the card shows it.
    finger(await(retry = true) { offers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card)!! })
    await { ShadowDialog.getLatestDialog()?.isShowing == true }
    ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.right_button)!!.performClick()

    return await(advance = true) {
        ((main.childFragmentManager.findFragmentByTag(RentScreenFragment.e1) as RentScreenFragment?)?.childFragmentManager?.findFragmentByTag(RentStatus.RESERVE.name) as RentReserveFragment?)?.takeIf { it.view != null }
    }
}
