package eu.syvirel.app.ui.main.filter

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import eu.syvirel.app.databinding.FragmentFiltersBinding
import eu.syvirel.app.databinding.ViewFiltersModelsRowBinding
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.signIn
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.Ee0
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class FiltersScreenTest {

    /** The main screen's side: the filters open in its content container with the preselected ids. */
    class Main : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
            FrameLayout(inflater.context).apply { id = R.id.fragment_container }

        fun openFilters(models: Set<String>, options: Set<String>): Ee0 {
            val fragment = Ee0()
            fragment.arguments = Bundle().apply {
                putStringArrayList("models", ArrayList(models))
                putStringArrayList("options", ArrayList(options))
            }
            childFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, Ee0.Q0).commitNow()
            return fragment
        }
    }

    @After
    fun signOut() {
        ApiClient.token = null
    }

    private fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theFiltersChosenAreTheSelectionTheMapUses() {
        signIn("+79995550511")
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val main = Main()
        activity.supportFragmentManager.beginTransaction().add(R.id.navigation_host_container, main).commitNow()
        val selection = appGraph.selectedFiltersProvider.source

        // Opened with the child-seat option preselected: once the group's filters load, it is in force.
        val filters = main.openFilters(emptySet(), setOf("child_seat"))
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
