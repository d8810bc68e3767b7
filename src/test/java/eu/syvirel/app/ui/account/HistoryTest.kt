/*
 * Signs in on the backend that StandInServer starts, then rents and at once finishes two cars
 * through the rent API. It builds HistoryViewModel with preferences made from the application
 * context and checks that the loaded history holds exactly those two rides. It then checks that
 * filters reload the history: the fines filter gives none, applying it again turns it off, a
 * past-week period gives none and today's period gives both.
 */
package eu.syvirel.app.ui.account

import eu.syvirel.app.ui.rideshistory.HistoryViewModel
import eu.syvirel.app.ui.rideshistory.HistoryViewModel.HistoryState
import eu.syvirel.app.ui.rideshistory.RideFilters
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.rent.PostRentAsyncRequest
import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.AccountViewModels
import io.appmetrica.analytics.impl.CarApi
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.AuthPrefsImpl
import io.appmetrica.analytics.impl.AppInternalPreferences
import androidx.test.core.app.ApplicationProvider
import io.appmetrica.analytics.impl.RentApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import java.time.LocalDate
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    @After
    fun signOut() {
        // ApiClient.token is static, so clearing it keeps this test's sign-in out of later tests.
        ApiClient.token = null
    }

    @Test
    fun historyListsFinishedRidesAndReloadsOnFilter() {
        StandInServer.start()
        ApiClient.token = StandInServer.signIn("+79995550103")
        val rentIds = runBlocking {
            val rentApi = ApiClient.create(RentApi::class.java)
            // Only the first two cars listed near these coordinates are rented, so the server must
            // list at least two.
            ApiClient.create(CarApi::class.java).getCarsSuspended(55.75, 37.61).list.take(2).map { car ->
                val rentId = rentApi.postRentAsync(PostRentAsyncRequest(car.idValue, "offer-1", null)).rent_id!!
                // Each rent is finished straight after it opens, so it counts as a finished ride
                // in the history.
                rentApi.putRentAsync(rentId, PutRentAsyncRequest("finished"))
                rentId
            }
        }
        val viewModel = AccountViewModels.providers(prefs = { ApplicationProvider.getApplicationContext<android.app.Application>().let { AppPreferences(AppInternalPreferences(it), AuthPrefsImpl(it)) } }).getValue(HistoryViewModel::class.java.name).get()
            as HistoryViewModel

        val loaded = await { viewModel.state.value as? HistoryState.LOADED }
        assertEquals(rentIds.toSet(), loaded.rides.map { it!!.rentId }.toSet())
        assertEquals(false, loaded.filtersApplied)

        // The filter state must hold the fines filter before the reloaded history is awaited, so
        // the two waits follow each other.
        viewModel.applyFilter(RideFilters.FinesFilter.instance)
        assertEquals(
            listOf(RideFilters.FinesFilter.instance),
            await { viewModel.filterState.value?.takeIf { RideFilters.FinesFilter.instance in it } }
        )
        val filtered = await { (viewModel.state.value as? HistoryState.LOADED)?.takeIf { it.filtersApplied } }
        assertEquals(0, filtered.rides.size)

        // Off again, then a period: a past week holds none of today's rides, today holds both.
        viewModel.applyFilter(RideFilters.FinesFilter.instance)
        await { (viewModel.state.value as? HistoryState.LOADED)?.takeIf { !it.filtersApplied } }
        val today = LocalDate.now() // the phone's day, as the app sends the period
        // With today on the 10th, this period runs from the 2nd to the 9th and so leaves out both
        // of today's rides.
        viewModel.applyFilter(RideFilters.DatesFilter(today.minusDays(8), today.minusDays(1)))
        assertEquals(0, await { (viewModel.state.value as? HistoryState.LOADED)?.takeIf { it.filtersApplied } }.rides.size)
        viewModel.applyFilter(RideFilters.DatesFilter(today, today))
        // The wait is on a non-empty list because the empty filtered history from the step before
        // is also LOADED with filtersApplied set.
        assertEquals(2, await { (viewModel.state.value as? HistoryState.LOADED)?.takeIf { it.rides.isNotEmpty() } }.rides.size)
    }
}
