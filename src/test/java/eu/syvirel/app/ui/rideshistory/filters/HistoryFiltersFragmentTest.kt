package eu.syvirel.app.ui.rideshistory.filters

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.rideshistory.HistoryFragment
import eu.syvirel.app.ui.rideshistory.datedialog.PeriodSelectionDialog
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.rent.PostRentAsyncRequest
import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.CarApi
import io.appmetrica.analytics.impl.Cr1
import io.appmetrica.analytics.impl.RentApi
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import androidx.lifecycle.ViewModelProvider
import io.appmetrica.analytics.impl.Nj0
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class HistoryFiltersFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun aPeriodAndTheFiltersScreenNarrowTheHistory() {
        StandInServer.start()
        ApiClient.token = StandInServer.signIn("+79995550148")
        // A phone of its own: its history holds only these rides. Ride a: fined, forty days ago; ride b: today, no fine.
        val (a, b) = runBlocking {
            val rentApi = ApiClient.create(RentApi::class.java)
            ApiClient.create(CarApi::class.java).getCarsSuspended(55.75, 37.61).list.take(2).map { car ->
                val rentId = rentApi.postRentAsync(PostRentAsyncRequest(car.idValue, "offer-1", null)).rent_id!!
                rentApi.putRentAsync(rentId, PutRentAsyncRequest("finished"))
                rentId
            }
        }
        StandInServer.fineRide(a)
        StandInServer.backdateRide(a, 40)
        val activity = startHost()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.historyFragment)

        fun rides(): List<String>? {
            val list = (activity.currentFragment as? HistoryFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            return list?.takeIf { it.visibility == View.VISIBLE }?.let { (it.adapter as Cr1).currentList.map { ride -> ride!!.rentId }.sorted() }
        }
        await { rides()?.takeIf { it == listOf(a, b).sorted() } }

        // The last week's period leaves out the ride of forty days ago.
        val history = activity.currentFragment as HistoryFragment
        history.requireView().findViewById<View>(R.id.filters_dates)!!.performClick()
        val dialog = await { history.childFragmentManager.findFragmentByTag("PeriodSelectionDialog") as? PeriodSelectionDialog }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.requireView().findViewById<View>(R.id.week)!!.performClick()
        await { rides()?.takeIf { it == listOf(b) } }

        // The filters screen, from the history's toolbar: only fined rides, applied, back on the history.
        history.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.open_filters, 0)
        val filters = await { activity.currentFragment as? HistoryFiltersFragment }
        val fined = await { filters.view?.findViewById<View>(R.id.fined_rents_switch) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fined.performClick()
        filters.requireView().findViewById<View>(R.id.apply_button)!!.performClick()
        // The screen asks the activity to go back, as PrimaryActivity does on the shared view model's event.
        runBlocking { withTimeout(10_000) { ViewModelProvider(activity)[Nj0::class.java].J.first() } }
        activity.onBackPressedDispatcher.onBackPressed()
        await { rides()?.takeIf { it == listOf(a) } }
    }
}
