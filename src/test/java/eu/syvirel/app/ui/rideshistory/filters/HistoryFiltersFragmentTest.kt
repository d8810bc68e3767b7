/*
 * Checks that ride history narrows as the user narrows it. A phone signs in and finishes two
 * rents, one of them fined and backdated forty days, and then the app launches and opens its
 * history from the menu. The local rides() reads the rent ids from the history list's adapter,
 * sorted, and gives null while the list is not visible, so each await keeps retrying until the
 * list shows exactly the expected ids. The steps depend on one another in order: the full history,
 * then the week period picked in PeriodSelectionDialog, then the filters screen's fined switch
 * applied.
 */
package eu.syvirel.app.ui.rideshistory.filters

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import eu.syvirel.app.testing.launch
import eu.syvirel.app.testing.openMenuEntry
import eu.syvirel.app.testing.topScreen
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.snap
import eu.syvirel.app.ui.rideshistory.HistoryFragment
import eu.syvirel.app.ui.rideshistory.datedialog.PeriodSelectionDialog
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.rent.PostRentAsyncRequest
import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.CarApi
import io.appmetrica.analytics.impl.RidesHistoryAdapter
import io.appmetrica.analytics.impl.RentApi
import java.time.Duration
import kotlinx.coroutines.runBlocking
import eu.syvirel.app.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryFiltersFragmentTest {

    /**
     * Clears the token after each test so the next one starts signed out.
     */
    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun aPeriodAndTheFiltersScreenNarrowTheHistory() {
        // The session this returns is what launch later opens the app with.
        val session = signIn("+79995550148")
        // A phone of its own: its history holds only these rides. Ride a: fined, forty days ago; ride b: today, no fine.
        val (a, b) = runBlocking {
            val rentApi = ApiClient.create(RentApi::class.java)
            // The first car's rent becomes a and the second's becomes b. Each rent is posted and
            // then put to "finished", so it reaches the history as a past ride. rent_id!! throws
            // if the server returns no id.
            ApiClient.create(CarApi::class.java).getCarsSuspended(55.75, 37.61).list.take(2).map { car ->
                val rentId = rentApi.postRentAsync(PostRentAsyncRequest(car.idValue, "offer-1", null)).rent_id!!
                rentApi.putRentAsync(rentId, PutRentAsyncRequest("finished"))
                rentId
            }
        }
        StandInServer.fineRide(a)
        // Backdating after fining leaves ride a both fined and outside the last week.
        StandInServer.backdateRide(a, 40)
        val activity = launch(session)
        activity.openMenuEntry(activity.getString(R.string.fragment_menu_more_label_rides_history))

        // Returns null while the history is not on top or its list is hidden. Sorting makes the
        // check independent of the order the adapter holds rides in. ride!! throws on a null entry
        // in currentList.
        fun rides(): List<String>? {
            val list = (activity.topScreen as? HistoryFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            return list?.takeIf { it.visibility == View.VISIBLE }?.let { (it.adapter as RidesHistoryAdapter).currentList.map { ride -> ride!!.rentId }.sorted() }
        }
        // The first check sees both rides before any narrowing, e.g. [a, b] sorted.
        await { rides()?.takeIf { it == listOf(a, b).sorted() } }

        // The last week's period leaves out the ride of forty days ago.
        val history = activity.topScreen as HistoryFragment
        history.requireView().findViewById<View>(R.id.filters_dates)!!.performClick()
        // Looks the dialog up by its tag in the history's child fragments, and retries until it
        // has been added.
        val dialog = await { history.childFragmentManager.findFragmentByTag("PeriodSelectionDialog") as? PeriodSelectionDialog }
        // Advances the main looper one second so the dialog's pending work runs before its week
        // option is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.requireView().findViewById<View>(R.id.week)!!.performClick()
        // Only b, ridden today, falls within the week.
        await { rides()?.takeIf { it == listOf(b) } }

        // The filters screen, from the history's toolbar: only fined rides, applied, back on the history.
        history.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.open_filters, 0)
        // The filters screen replaces the history as the top screen, so the history's view is not
        // used again until the list check.
        val filters = await { activity.topScreen as? HistoryFiltersFragment }
        val fined = await { filters.view?.findViewById<View>(R.id.fined_rents_switch) }
        // Idles for one second for the same reason as before the period tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The period's dates each read what they are, the start above the end, under the period's label.
        val view = filters.requireView()
        val (period, start, end) = listOf(R.id.period, R.id.start_rent_date_input, R.id.end_rent_date_input).map { view.findViewById<View>(it)!! }
        assertEquals(listOf("Period", "Start date", "End date"), listOf((period as TextView).text, (start as TextInputLayout).hint, (end as TextInputLayout).hint).map { it.toString() })
        // Each check compares one view's bottom with the next one's top, so the four views are
        // stacked without overlap in that order.
        assertTrue(period.bottom <= start.top && start.bottom <= end.top && end.bottom <= view.findViewById<View>(R.id.apply_button)!!.top)
        snap(activity.window.decorView, "history-filters")
        fined.performClick()
        view.findViewById<View>(R.id.apply_button)!!.performClick()
        // With the fined filter applied, only ride a, the fined one, is left.
        await { rides()?.takeIf { it == listOf(a) } }
    }
}
