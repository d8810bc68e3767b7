/*
 * Checks that asking the main view model to prepare the places screen, as a link would, sends a
 * single ShowPlaces action. That action names the signed-in user's geozone group. Events are
 * collected in the view model's scope before the call is launched in a second coroutine. The After
 * hook clears the shared API token.
 */
package eu.syvirel.app.ui.main

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.customanalytics.AppMetricaAnalyticsTracker
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.map.signIn
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.AnalyticsReporterStandIn
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.MapViewModels
import io.appmetrica.analytics.impl.AuthPrefsImpl
import io.appmetrica.analytics.impl.AppInternalPreferences
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrepareShowPlacesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = AppPreferences(AppInternalPreferences(app), AuthPrefsImpl(app))

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun theUsersGeozoneGroupOpensThePlaces() {
        signIn(prefs, "+79995550481")
        val viewModel = MapViewModels.providers(prefs, AppMetricaAnalyticsTracker(AnalyticsReporterStandIn))
            .getValue(MainViewModel::class.java.name).get() as MainViewModel
        val seen = mutableListOf<MainViewModel.MapAction>()
        // The collector is launched before prepareShowPlaces, so the event it sends lands in seen.
        viewModel.viewModelScope.launch { viewModel.navigationEvents.collect { seen += it } }

        // As the app opens the places from a link.
        viewModel.viewModelScope.launch { viewModel.prepareShowPlaces() }
        await { seen.isNotEmpty() }
        // Comparing the whole list rather than the first item fails if any other action arrived
        // before the wait ended.
        assertEquals(listOf(MainViewModel.MapAction.ShowPlaces("msk")), seen)
    }
}
