package eu.syvirel.app.ui.main.filter

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.databinding.FragmentFiltersBinding
import eu.syvirel.app.databinding.ViewFiltersModelsRowBinding
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.main.MainFragment
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.Ee0
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The filters as the main screen opens them (a deep link's preselection included). */
@RunWith(RobolectricTestRunner::class)
class FiltersScreenTest {

    @After
    fun signOut() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    private fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching(what).getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theFiltersChosenAreTheSelectionTheMapUses() {
        val session = signIn("+79995550511")
        appGraph.prefs.b.setToken(session.token)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(
            PrimaryActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName),
        ).setup().get()
        val main = await { activity.supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment? }
        await { main.mapFragment }
        val selection = appGraph.selectedFiltersProvider.source

        // Opened with the child-seat option preselected: once the group's filters load, it is in force.
        main.onFiltersClicked(emptySet(), setOf("child_seat"))
        val filters = await { main.childFragmentManager.findFragmentByTag(Ee0.Q0)?.takeIf { it.view != null } }
        await { selection.value!!.options.takeIf { it == setOf("child_seat") } }

        // A tap on a model of the first model group adds it to the selection.
        val container = FragmentFiltersBinding.bind(filters.requireView()).filtersContainer
        val models = ViewFiltersModelsRowBinding.bind(container.getChildAt(1)).filtersList
        val first = await { models.findViewHolderForAdapterPosition(0) }
        first.itemView.performClick()
        val chosen = await { selection.value!!.models.takeIf { it.isNotEmpty() } }
        assertEquals(setOf("Kia Rio"), chosen)
        assertEquals(setOf("child_seat"), selection.value!!.options)

        // Clear takes every filter off.
        FragmentFiltersBinding.bind(filters.requireView()).clearButton.performClick()
        await { selection.value!!.takeIf { it.options.isEmpty() && it.models.isEmpty() } }
    }
}
