package eu.syvirel.app.ui.main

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
import io.appmetrica.analytics.impl.CarApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

/** The main screen as the launcher activity shows it to a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @After
    fun signOut() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    @Test
    fun theStandInsCarsAreOnTheMapAndATapOpensTheCarsCardWithItsOffers() {
        val main = openMain("+79995550811")
        // The chat button is set up from the user as loaded: no unread messages.
        assertEquals(MainViewModel.ChatButtonState(hasNewMessages = false), await { main.viewModel.chatButton.value })
        val map = main.mapFragment
        val cars = await(retry = true) {
            (map.x0.getStyle()?.sources?.get("cars_source") as GeoJsonSource?)?.data?.features()?.takeIf { it.isNotEmpty() }
        }
        val free = runBlocking { ApiClient.create(CarApi::class.java).getCarsSuspended(55.7568, 37.6127).list }
        assertEquals(free.map { it.idValue }.toSet(), cars.map { it.getStringProperty("id") }.toSet())

        // A tap on a car opens its card over the map, with the car's offers.
        val car = cars.first()
        map.w0.gestures.mapClickListeners.forEach { it.onMapClick(car.geometry() as Point) }
        val card = await(retry = true) { main.childFragmentManager.findFragmentByTag(CarFragment.TAG)?.view }
        val offers = card.findViewById<RecyclerView>(R.id.offers)!!
        await(retry = true) { offers.takeIf { it.adapter?.itemCount == 3 } }
        val titles = (0 until 2).map { position ->
            offers.scrollToPosition(position)
            await(retry = true) { offers.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.title)!!.text.toString() }
        }
        assertEquals(listOf("Per minute", "Calculator"), titles)
    }
}
