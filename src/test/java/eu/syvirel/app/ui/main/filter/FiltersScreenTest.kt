package eu.syvirel.app.ui.main.filter

import eu.syvirel.app.databinding.FragmentFiltersBinding
import eu.syvirel.app.databinding.ViewFiltersModelsRowBinding
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.Ee0
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The filters as the main screen opens them (a deep link's preselection included). */
@RunWith(RobolectricTestRunner::class)
class FiltersScreenTest {

    @After
    fun signOut() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    @Test
    fun theFiltersChosenAreTheSelectionTheMapUses() {
        val main = openMain("+79995550511")
        val selection = appGraph.selectedFiltersProvider.source

        // Opened with the child-seat option preselected: once the group's filters load, it is in force.
        main.onFiltersClicked(emptySet(), setOf("child_seat"))
        val filters = await(retry = true) { main.childFragmentManager.findFragmentByTag(Ee0.Q0)?.takeIf { it.view != null } }
        await(retry = true) { selection.value!!.options.takeIf { it == setOf("child_seat") } }

        // A tap on a model of the first model group adds it to the selection.
        val container = FragmentFiltersBinding.bind(filters.requireView()).filtersContainer
        val models = ViewFiltersModelsRowBinding.bind(container.getChildAt(1)).filtersList
        val first = await(retry = true) { models.findViewHolderForAdapterPosition(0) }
        first.itemView.performClick()
        val chosen = await(retry = true) { selection.value!!.models.takeIf { it.isNotEmpty() } }
        assertEquals(setOf("Kia Rio"), chosen)
        assertEquals(setOf("child_seat"), selection.value!!.options)

        // Clear takes every filter off.
        FragmentFiltersBinding.bind(filters.requireView()).clearButton.performClick()
        await(retry = true) { selection.value!!.takeIf { it.options.isEmpty() && it.models.isEmpty() } }
    }
}
