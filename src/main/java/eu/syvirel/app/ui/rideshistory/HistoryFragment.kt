/*
 * Shows the user's ride history with filter chips and routes every filter change back into
 * HistoryViewModel. The view model's state LiveData decides which of loader, error view and ride
 * list is visible, and feeds loaded rides to the adapter. Its filterState LiveData restyles the
 * chips. Chip taps, the period dialog's result, the filters screen's result and the error retry
 * button all go back to the view model. Tapping a ride opens its details by rentId.
 */
package eu.syvirel.app.ui.rideshistory

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import eu.syvirel.app.databinding.FragmentHistoryBinding
import io.appmetrica.analytics.impl.RidesHistoryAdapter
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.DisplayUnits
import io.appmetrica.analytics.impl.HiltHistoryFragmentBase
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.RecyclerViewSpacing
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.FragmentExtensions
import eu.syvirel.app.ui.rideshistory.datedialog.PeriodSelectionDialog
import java.time.format.DateTimeFormatter
import ru.belkacar.belkacar.R

class HistoryFragment : HiltHistoryFragmentBase(R.layout.fragment_history) {

    private val activityViewModel by activityViewModels<NavigateBackViewModel>()
    private val viewModel by viewModels<HistoryViewModel>()

    private val vb: FragmentHistoryBinding by FragmentExtensions.fragmentViewBinding(this, FragmentHistoryBinding::class.java, EmptyBindingCallback.a_6)

    /**
     * Created on first access in onViewCreated; ride taps go to onRideClick.
     */
    private val adapter by lazy {
        RidesHistoryAdapter(::onRideClick)
    }

    private var currentPage = 0
    private var totalPages = 0
    private var initialLoad = true

    private val spanCount = 5
    private var pageSize = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds the system bar inset to the toolbar's own top padding, so the title is not drawn
        // under the status bar.
        FragmentViewHelpers.applyWindowInsets(vb.toolbar) { v, insets, padding, _ ->
            v.updatePadding(top = padding.top + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }
        vb.toolbar.setTitle(R.string.history_title)
        vb.toolbar.setNavigationOnClickListener { activityViewModel.H() }
        // The filters screen: its saved filters replace the chips' once it answers.
        vb.toolbar.inflateMenu(R.menu.menu_ride_history)
        vb.toolbar.setOnMenuItemClickListener {
            findNavController().navigate(R.id.action_historyFragment_to_historyFiltersFragment)
            true
        }
        // The result bundle is ignored; the view model re-reads the filters it has saved.
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY_FILTERS", viewLifecycleOwner) { _, _ -> viewModel.applySavedFilters() }

        // Adds the bottom system bar inset to the list's padding, so the last rows can scroll
        // clear of the navigation bar.
        FragmentViewHelpers.applyWindowInsets(vb.recyclerView) { v, insets, padding, _ ->
            v.updatePadding(bottom = padding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        }
        RecyclerViewSpacing.addItemSpacing(vb.recyclerView, DisplayUnits.b(16))
        vb.recyclerView.adapter = adapter

        vb.filtersAll.setOnClickListener { viewModel.applyFilter(RideFilters.AllFilter.instance) }
        vb.filtersWithFines.setOnClickListener { viewModel.applyFilter(RideFilters.FinesFilter.instance) }
        vb.filtersDates.setOnClickListener {
            PeriodSelectionDialog().show(childFragmentManager, PeriodSelectionDialog::class.simpleName)
        }
        // Listens on childFragmentManager because that is where the dialog is shown. A missing
        // selection gives DatesFilter(null, null), which updateFilters shows as no period.
        childFragmentManager.setFragmentResultListener(PeriodSelectionDialog.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            val period = result.getParcelable<PeriodSelectionDialog.Selection>(PeriodSelectionDialog.SELECTION)
            viewModel.applyFilter(RideFilters.DatesFilter(period?.start, period?.end))
        }

        // Retrying after a load error resets to the all-rides filter, which makes the view model
        // load again.
        ViewExtensions.throttleClicks(vb.loadError.errorRetry, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.applyFilter(RideFilters.AllFilter.instance) }, 14)

        // Only one of the loader, error view and list is visible at a time. LOADING and ERROR are
        // compared by equality, while LOADED is matched by type because it carries the rides.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            vb.loader.isVisible = state == HistoryViewModel.HistoryState.LOADING
            vb.loadError.root.isVisible = state == HistoryViewModel.HistoryState.ERROR
            vb.recyclerView.isVisible = state is HistoryViewModel.HistoryState.LOADED
            if (state is HistoryViewModel.HistoryState.LOADED) adapter.submitList(state.rides)
        }
        viewModel.filterState.observe(viewLifecycleOwner, ::updateFilters)
    }

    private fun onRideClick(ride: RentItem) {
        findNavController().navigate(R.id.action_historyFragment_to_historyDetailsFragment, bundleOf("rideId" to ride.rentId))
    }

    /**
     * Selected chips use the theme's colorPrimary background with colorOnPrimary text. Unselected
     * chips use light gray with colorOnSurface text.
     */
    fun styleFilterChip(chip: Chip, selected: Boolean) {
        if (selected) {
            chip.chipBackgroundColor = ColorStateList.valueOf(
                DisplayUnits.resolveContextThemeAttr(requireContext(), R.attr.colorPrimary)
            )
            chip.setTextColor(
                DisplayUnits.resolveContextThemeAttr(requireContext(), R.attr.colorOnPrimary)
            )
        } else {
            chip.setChipBackgroundColorResource(R.color.color_light_gray)
            chip.setTextColor(
                DisplayUnits.resolveContextThemeAttr(requireContext(), R.attr.colorOnSurface)
            )
        }
    }

    /**
     * Starts by resetting the dates chip to its default label, icon and padding, so a period from
     * an earlier filter list does not linger.
     */
    private fun updateFilters(filters: List<RideFilters.Filter>) {
        styleFilterChip(vb.filtersDates, false)
        vb.filtersDates.setText(R.string.history_filters_period)
        vb.filtersDates.isChipIconVisible = true
        vb.filtersDates.textStartPadding = DisplayUnits.dpToPxFloat(4)

        styleFilterChip(vb.filtersWithFines, RideFilters.FinesFilter.instance in filters)

        // Only the first DatesFilter counts. The chip shows a range only when both ends are set,
        // so DatesFilter(start, null) keeps the default label.
        filters.filterIsInstance<RideFilters.DatesFilter>().firstOrNull()?.let { datesFilter ->
            val (start, end) = datesFilter
            if (start != null && end != null) {
                styleFilterChip(vb.filtersDates, true)
                // Both ends are formatted with DATE_FORMATTER. The icon is hidden and the start
                // padding is removed so the longer text fits.
                vb.filtersDates.text = getString(
                    R.string.history_filters_period_dates,
                    DATE_FORMATTER.format(start),
                    DATE_FORMATTER.format(end)
                )
                vb.filtersDates.isChipIconVisible = false
                vb.filtersDates.textStartPadding = 0f
            }
        }

        styleFilterChip(vb.filtersAll, RideFilters.AllFilter.instance in filters)
    }

    companion object {
        /**
         * Two-digit day and month and a four-digit year, separated by dots.
         */
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }

}
