package eu.syvirel.app.ui.main.filter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import eu.syvirel.app.databinding.FragmentFiltersBinding
import eu.syvirel.app.databinding.ViewFiltersModelsRowBinding
import eu.syvirel.app.testing.apart
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.map.MapMenuView
import eu.syvirel.app.ui.main.places.PlacesFragment
import eu.syvirel.app.ui.main.radar.RadarFragment
import eu.syvirel.app.ui.main.rent.snap
import eu.syvirel.remoterepo.network.client.ApiClient
import filters.FiltersAdapter
import io.appmetrica.analytics.impl.FiltersFragment
import io.appmetrica.analytics.impl.SearchCarByPlateNumberFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.belkacar.belkacar.R

/** The filters as the main screen opens them (a deep link's preselection included). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        val filters = await(retry = true) { main.childFragmentManager.findFragmentByTag(FiltersFragment.Q0)?.takeIf { it.view != null } }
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

    @Test
    fun theFiltersOpenedFromTheBottomBarKeepTheirChoiceAndTheBarLeadsToTheRadarPlacesAndSearchAgain() =
        fromTheBar("+79995550512", "filters")

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theFiltersOpenedFromTheBottomBarOnATallerPhone() = fromTheBar("+79995550513", "filters-360x760")

    /** The filters as the bar opens them on a phone of the test's size, their pictures under [picture]. */
    private fun fromTheBar(phone: String, picture: String) {
        val main = openMain(phone)
        val bar = main.navigationFragment.binding.bottomNavigation
        // An item as the bar shows it (the search once the user's features have loaded).
        fun tap(item: MapMenuView.MapMenuItem) = await(retry = true) { bar.getChildAt(item.ordinal).takeIf { it.isShown } }.findViewById<View>(R.id.button)!!.performClick()
        // The cars that the map draws.
        fun drawn() = (main.mapFragment.x0.getStyle()?.sources?.get("cars_source") as GeoJsonSource?)?.data?.features()?.map { it.getStringProperty("id") }?.toSet()
        val all = await(retry = true) { drawn()?.takeIf { it.size > 1 } }
        // The filters from the bar, once their load has come (the group's three models), and their first model row.
        fun open(): Pair<Fragment, RecyclerView> {
            tap(MapMenuView.MapMenuItem.FILTERS)
            val filters = await(retry = true) { main.childFragmentManager.findFragmentByTag(FiltersFragment.Q0)?.takeIf { it.view != null } }
            val container = FragmentFiltersBinding.bind(filters.requireView()).filtersContainer
            val models = ViewFiltersModelsRowBinding.bind(container.getChildAt(1)).filtersList
            await(retry = true) { models.findViewHolderForAdapterPosition(2) }
            // Only the model row that the one model group fills shows.
            assertEquals(listOf(true, false, false, false, false), (1..5).map { container.getChildAt(it).isShown })
            return filters to models
        }
        fun chip(models: RecyclerView, position: Int) = models.findViewHolderForAdapterPosition(position) as FiltersAdapter.Holder

        val (filters, models) = open()
        // As the sheet first opens, each model chip reads its whole name, apart from the bar's Menu.
        models.requestRectangleOnScreen(android.graphics.Rect(0, 0, models.width, models.height), true)
        snap(filters.requireActivity().window.decorView, picture)
        val titles = (0..2).map { chip(models, it).title }
        assertEquals(listOf("Kia Rio", "VW Polo", "Skoda Rapid"), titles.map { it.text.toString() })
        assertTrue(titles.all { it.height >= it.lineHeight && apart(it, main.navigationFragment.binding.menuButton) })
        chip(models, 0).itemView.performClick()
        await(retry = true) { appGraph.selectedFiltersProvider.source.value!!.models.takeIf { it == setOf("Kia Rio") } }
        await(retry = true) { drawn()?.takeIf { it == setOf("car-1") } }

        // Closed, the filters go and the bar shows again; opened again, Kia Rio is still picked and the map shows car-1 alone.
        FragmentFiltersBinding.bind(filters.requireView()).closeButton.performClick()
        await(retry = true) { bar.takeIf { main.childFragmentManager.findFragmentByTag(FiltersFragment.Q0) == null && it.isShown } }
        val (again, picked) = open()
        await(retry = true) { chip(picked, 0).card.takeIf { it.isChecked } }
        assertEquals(listOf(true, false, false), (0..2).map { chip(picked, it).card.isChecked })
        picked.requestRectangleOnScreen(android.graphics.Rect(0, 0, picked.width, picked.height), true)
        snap(again.requireActivity().window.decorView, "$picture-again")
        assertEquals(setOf("Kia Rio"), appGraph.selectedFiltersProvider.source.value!!.models)
        assertEquals(setOf("car-1"), drawn())
        // Clear gives every car back.
        FragmentFiltersBinding.bind(again.requireView()).clearButton.performClick()
        await(retry = true) { drawn()?.takeIf { it == all } }
        assertEquals(listOf(false, false, false), (0..2).map { chip(picked, it).card.isChecked })

        // Closed again, each of the bar's items opens its screen.
        FragmentFiltersBinding.bind(again.requireView()).closeButton.performClick()
        await(retry = true) { bar.takeIf { main.childFragmentManager.findFragmentByTag(FiltersFragment.Q0) == null && it.isShown } }
        tap(MapMenuView.MapMenuItem.RADAR)
        val radar = await(retry = true) { (main.childFragmentManager.findFragmentByTag(RadarFragment.TAG) as RadarFragment?)?.takeIf { it.binding.options.root.isShown } }
        radar.binding.options.closeButton.performClick()
        await(retry = true) { bar.takeIf { main.childFragmentManager.findFragmentByTag(RadarFragment.TAG) == null && it.isShown } }
        tap(MapMenuView.MapMenuItem.PLACES)
        val places = await(retry = true) { main.childFragmentManager.findFragmentByTag(PlacesFragment.TAG) as PlacesFragment? }
        await(retry = true) { places.view }
        places.vb.closeButton.performClick()
        await(retry = true) { bar.takeIf { main.childFragmentManager.findFragmentByTag(PlacesFragment.TAG) == null && it.isShown } }
        tap(MapMenuView.MapMenuItem.SEARCH_A_CAR)
        await(retry = true) { main.childFragmentManager.fragments.filterIsInstance<SearchCarByPlateNumberFragment>().firstOrNull() }
    }
}
