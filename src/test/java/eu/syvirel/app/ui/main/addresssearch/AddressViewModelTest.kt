/*
 * Tests the address search view model built through the app's provider map. A SavedStateHandle
 * supplies a car id and the first-open flag. names() reduces the state to its list of names when
 * it is a Success and to null otherwise, so await can wait for a given list. One test walks a
 * query, a blank query and a deletion, then builds a second instance and expects an empty list.
 * The other uses a car that is gone and expects an unknown error first, then CarTaken after a
 * query.
 */
package eu.syvirel.app.ui.main.addresssearch

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.customanalytics.AppMetricaAnalyticsTracker
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.addresssearch.AddressViewModel.ViewState
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.AnalyticsReporterStandIn
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.MapViewModels
import io.appmetrica.analytics.impl.AuthPrefsImpl
import io.appmetrica.analytics.impl.AppInternalPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The view model as the app component builds it, for the fixed-price trip of [carId]. */
    private fun addressSearch(carId: String) = MapViewModels.providers(
        AppPreferences(AppInternalPreferences(app), AuthPrefsImpl(app)), AppMetricaAnalyticsTracker(AnalyticsReporterStandIn),
        SavedStateHandle(mapOf("car_id" to carId, "firstly_open" to true)),
    ).getValue(AddressViewModel::class.java.name).get() as AddressViewModel

    private fun AddressViewModel.names(): List<String>? = (state.value as? ViewState.Success)?.addresses?.map { it.p() }

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun aClearedQueryShowsTheRecentAddressesAgainAndADeletedOneIsGone() {
        signIn("+79995550321")
        val search = addressSearch("car-1")
        assertEquals(listOf("Home"), await { search.names() })

        search.onQueryChanged("arbat")
        await { search.names()?.takeIf { it == listOf("Arbat 10") } }
        // A cleared query shows the recent addresses again, without asking the server.
        search.onQueryChanged(" ")
        await { search.names()?.takeIf { it == listOf("Home") } }

        var deleted: AddressViewModel.DeleteResult? = null
        // The collector is launched before the delete so it catches the one result. first() ends
        // the collection after that result.
        MainScope().launch { deleted = search.effects.first() }
        search.onDeleteFixRecentAddress(1L)
        assertEquals(AddressViewModel.DeleteResult.DeleteSucceeded, await { deleted })
        // A new instance reaching Empty shows the deleted address, the only recent one, is gone
        // from what it loads.
        val again = addressSearch("car-1")
        await { again.state.value?.takeIf { it == ViewState.Empty } }
    }

    @Test
    fun aCarTakenMeanwhileEndsTheSearch() {
        signIn("+79995550322")
        val search = addressSearch("car-gone")
        // The first load knows no more than that it failed; a query learns that the car is taken.
        await { search.state.value?.takeIf { it == ViewState.UnknownError } }
        search.onQueryChanged("arbat")
        await { search.state.value?.takeIf { it == ViewState.CarTaken } }
    }
}
