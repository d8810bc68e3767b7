/*
 * Creates two finished rents on StandInServer through the app's own API clients, then opens the
 * ride history in a test host. It checks the list under the fines, all and last-week filters
 * before opening one ride's details. A second test opens details for a ride id the server does not
 * know and expects the load-error block with its retry button. ApiClient.token is set straight
 * from StandInServer.signIn and cleared after each test, so the API clients and the screens share
 * one session.
 */
package eu.syvirel.app.ui.rideshistory

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.rideshistory.details.HistoryDetailsFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.rent.PostRentAsyncRequest
import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.CarApi
import io.appmetrica.analytics.impl.RentApi
import kotlinx.coroutines.runBlocking
import android.os.Looper
import eu.syvirel.app.ui.rideshistory.datedialog.PeriodSelectionDialog
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    /**
     * Pairs the host with its navigation host, the primary navigation fragment of the activity's
     * manager.
     */
    private fun openHost(): Pair<HostActivity, NavHostFragment> {
        val activity = startHost()
        return activity to activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    }

    @Test
    fun historyListsTheRidesFiltersAndOpensARide() {
        StandInServer.start()
        ApiClient.token = StandInServer.signIn("+79995550131")
        val rentIds = runBlocking {
            val rentApi = ApiClient.create(RentApi::class.java)
            // The first two cars found at the given coordinates each get a rent, so the history
            // holds exactly two rides.
            ApiClient.create(CarApi::class.java).getCarsSuspended(55.75, 37.61).list.take(2).map { car ->
                val rentId = rentApi.postRentAsync(PostRentAsyncRequest(car.idValue, "offer-1", null)).rent_id!!
                // Each rent is put into the finished state before its id is kept.
                rentApi.putRentAsync(rentId, PutRentAsyncRequest("finished"))
                rentId
            }
        }
        val (activity, host) = openHost()
        // As the menu's ride history opens it.
        host.navController.navigate(R.id.historyFragment)

        val list = await { (activity.currentFragment as? HistoryFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        // Both rides are listed before any filter is applied.
        await { list.adapter!!.itemCount.takeIf { it == 2 } }

        // Under the fines filter the list loads again: neither ride had a fine. All rides come back
        // with the "all" chip.
        list.rootView.findViewById<Chip>(R.id.filters_with_fines)!!.performClick()
        // Visibility is part of the wait, so an empty state that hid the list would fail it.
        await { list.adapter!!.itemCount.takeIf { it == 0 && list.isVisible() } }
        list.rootView.findViewById<Chip>(R.id.filters_all)!!.performClick()
        await { list.adapter!!.itemCount.takeIf { it == 2 && list.isVisible() } }

        // A period, the last week, from the period dialog: both rides started today.
        val fragment = activity.currentFragment as HistoryFragment
        val dates = list.rootView.findViewById<Chip>(R.id.filters_dates)!!
        dates.performClick()
        // The dialog is found by its tag in the history fragment's child manager.
        val dialog = await { fragment.childFragmentManager.findFragmentByTag("PeriodSelectionDialog") as? PeriodSelectionDialog }
        // One second of looper time passes before the week option is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.requireView().findViewById<View>(R.id.week)!!.performClick()
        // The chip should end with the range from one week ago to today, both in the DAY pattern.
        val week = "${LocalDate.now().minusWeeks(1).format(DAY)} – ${LocalDate.now().format(DAY)}"
        await { dates.text.toString().takeIf { it.endsWith(week) } }
        await { list.adapter!!.itemCount.takeIf { it == 2 && list.isVisible() } }

        // A fixed 1080 by 1920 measure and layout gives the list real bounds, so its first row
        // gets a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        await { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        val details = await { activity.currentFragment as? HistoryDetailsFragment }
        // The details get the clicked ride's id, which must be one of the two created.
        assertTrue(details.requireArguments().getString("rideId") in rentIds)
        // Loaded (the load-error block is gone from the start): the ride's tabs show.
        await { details.view?.findViewById<TabLayout>(R.id.tab_layout)?.takeIf { it.tabCount > 0 && it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, details.requireView().findViewById<View>(R.id.load_error)!!.visibility)
    }

    @Test
    fun aRideThatIsNotTheUsersShowsTheError() {
        StandInServer.start()
        ApiClient.token = StandInServer.signIn("+79995550132")
        val (activity, host) = openHost()
        // An unknown ride id goes straight to details.
        host.navController.navigate(R.id.historyDetailsFragment, bundleOf("rideId" to "no-such-ride"))

        val details = await { activity.currentFragment as? HistoryDetailsFragment }
        // The tabs are gone when the ride fails to load.
        await { details.view?.findViewById<View>(R.id.tab_layout)?.takeIf { it.visibility == View.GONE } }
        // The load-error block shows, its button with it.
        assertEquals(View.VISIBLE, details.requireView().findViewById<View>(R.id.load_error)!!.visibility)
        assertTrue(details.requireView().findViewById<View>(R.id.error_retry)!!.isShown)
    }

    private fun View.isVisible() = visibility == View.VISIBLE

    /**
     * Day, month and year pattern the dates chip is expected to use.
     */
    private val DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy")
}
