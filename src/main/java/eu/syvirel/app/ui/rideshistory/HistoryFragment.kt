package eu.syvirel.app.ui.rideshistory

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import eu.syvirel.app.databinding.FragmentHistoryBinding
import io.appmetrica.analytics.impl.Cr1
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.Qo
import io.appmetrica.analytics.impl.Qq1
import io.appmetrica.analytics.impl.So
import io.appmetrica.analytics.impl.cs0
import io.appmetrica.analytics.impl.eq0
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.jA0
import io.appmetrica.analytics.impl.lp
import io.appmetrica.analytics.impl.lt
import io.appmetrica.analytics.impl.mt
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.sy
import io.appmetrica.analytics.impl.uc1
import io.appmetrica.analytics.impl.vy
import io.appmetrica.analytics.impl.wv
import io.appmetrica.analytics.impl.zt0
import java.time.format.DateTimeFormatter
import ru.belkacar.belkacar.R

class HistoryFragment : cs0(R.layout.fragment_history) {

    private val activityViewModel by activityViewModels<Nj0>()
    private val viewModel by viewModels<HistoryViewModel>()

    private val vb: FragmentHistoryBinding by wv.O(this, FragmentHistoryBinding::class.java, pQ1.a_6)

    private val adapter by lazy {
        Cr1(::onRideClick)
    }

    private var currentPage = 0
    private var totalPages = 0
    private var initialLoad = true

    private val spanCount = 5
    private var pageSize = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uc1.g(vb.toolbar, Qo(18))
        vb.toolbar.setTitle(R.string.history_title)
        vb.toolbar.setNavigationOnClickListener(lt(2, this))

        uc1.g(vb.recyclerView, So(17))
        jA0.b(vb.recyclerView, Qq1.b(16))
        vb.recyclerView.adapter = adapter
        vb.recyclerView.addOnScrollListener(zt0(this))

        vb.filtersAll.setOnClickListener(mt(4, this))
        vb.filtersWithFines.setOnClickListener(vy(5, this))
        vb.filtersDates.setOnClickListener(sy(5, this))

        LR1.l(vb.loadError.retryButton, iK2.h(lifecycle).b, 0L, null, eq0(12, this), 14)

        viewModel.state.observe(viewLifecycleOwner, lp(11, this))
        viewModel.filterState.observe(viewLifecycleOwner, ::updateFilters)
    }

    private fun onRideClick(ride: Ride) {
        // Clicks on rides are ignored
    }

    /**
     * Selected chips take the theme's primary colours; unselected ones get a fixed light gray
     * background with on-surface text.
     */
    fun styleFilterChip(chip: Chip, selected: Boolean) {
        if (selected) {
            chip.chipBackgroundColor = ColorStateList.valueOf(
                Qq1.d(requireContext(), R.attr.colorPrimary)
            )
            chip.setTextColor(
                Qq1.d(requireContext(), R.attr.colorOnPrimary)
            )
        } else {
            chip.setChipBackgroundColorResource(R.color.color_light_gray)
            chip.setTextColor(
                Qq1.d(requireContext(), R.attr.colorOnSurface)
            )
        }
    }

    /**
     * Resets the dates chip to its unselected default first, so a dropped or incomplete
     * DatesFilter leaves no stale dates, icon or colour.
     */
    private fun updateFilters(filters: List<RideFilters>) {
        styleFilterChip(vb.filtersDates, false)
        vb.filtersDates.setText(R.string.history_filters_period)
        vb.filtersDates.isChipIconVisible = true
        vb.filtersDates.textStartPadding = Qq1.c(4)

        // The fines and all chips follow list membership independently, so both can show as
        // selected together.
        styleFilterChip(vb.filtersWithFines, RideFilters.FinesFilter in filters)

        // Only the first DatesFilter counts; any further ones are ignored.
        filters.filterIsInstance<RideFilters.DatesFilter>().firstOrNull()?.let { datesFilter ->
            val (start, end) = datesFilter
            // If either end is null, the chip keeps the default period look set above.
            if (start != null && end != null) {
                styleFilterChip(vb.filtersDates, true)
                vb.filtersDates.text = getString(
                    R.string.history_filters_period_dates,
                    DATE_FORMATTER.format(start),
                    DATE_FORMATTER.format(end)
                )
                // The icon is hidden and the padding zeroed for the date text; the reset above
                // restores both on the next update.
                vb.filtersDates.isChipIconVisible = false
                vb.filtersDates.textStartPadding = 0f
            }
        }

        styleFilterChip(vb.filtersAll, RideFilters.AllFilter in filters)
    }

    companion object {
        /**
         * Day and month are zero-padded, so day 5 of month 3 shows as 05.03 before the year.
         */
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }

}
