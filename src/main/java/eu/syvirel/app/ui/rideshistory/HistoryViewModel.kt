/*
 * Holds the state of a paged ride history list and reloads it whenever its filters change.
 * applyFilter and applySavedFilters both edit the shared RideFilters map, publish its active
 * filters to filterState, then call reload. reload cancels any running load, posts LOADING, clears
 * the collected rides and starts loadRides. loadRides reads the filters on the IO dispatcher and
 * requests one page from the nextPage cursor. It then posts LOADED with the collected rides, or
 * ERROR if the request fails.
 */
package eu.syvirel.app.ui.rideshistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.rideshistory.RideFilters.AllFilter
import eu.syvirel.app.ui.rideshistory.RideFilters.DatesFilter
import eu.syvirel.app.ui.rideshistory.RideFilters.FilterType
import eu.syvirel.app.ui.rideshistory.RideFilters.FinesFilter
import eu.syvirel.app.ui.rideshistory.filters.HistoryFilterPrefs
import io.appmetrica.analytics.impl.GetRidesHistoryUseCase
import io.appmetrica.analytics.impl.QueryDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * When savedFilters is left at its default it returns null, and applySavedFilters then returns
 * without doing anything.
 */
class HistoryViewModel(private val historyUseCase: GetRidesHistoryUseCase, private val savedFilters: () -> HistoryFilterPrefs? = { null }) : ViewModel(){
    private var loadJob: Job? = null
    private val filters = RideFilters()
    
    
    // Cursor for the next request: null asks for the first page, and after each load it holds
    // response.g(), so it is null again when no further page exists.
    private var nextPage: Int? = null
    // Only applySavedFilters changes this; while it is true, every request carries the
    // "with_canceled" label.
    private var withCanceled = true

    // Collects rides across pages; reload empties it before each fresh load.
    private val rides = mutableListOf<RentItem>()

    private val mutableState = MutableLiveData<HistoryState>()
    val state: LiveData<HistoryState> = mutableState


    // Starts as just ALL, because a new RideFilters holds only that filter.
    private val filtersLiveData = MutableLiveData<List<RideFilters.Filter>>(filters.activeFilters())
    val filterState: LiveData<List<RideFilters.Filter>> = filtersLiveData

    // The first load starts as soon as the view model is created.
    init {
        loadJob?.cancel()
        nextPage = null
        mutableState.postValue(HistoryState.LOADING)
        rides.clear()
        loadJob = loadRides()
    }

    // Returns the launched Job so that reload can cancel a load still in flight.
    private fun loadRides() = viewModelScope.launch(Dispatchers.IO) {
        val activeFilters = filters.activeFilters()
        // Only the first DatesFilter is used, and a null start or end leaves that bound off the
        // request.
        val datesFilter = activeFilters.filterIsInstance<DatesFilter>().firstOrNull()
        val startDate = datesFilter?.start
        val endDate = datesFilter?.end
        try {
            // Only labelled filters reach the request, and canceled rides unless the filters screen
            // left them out.
            val response = historyUseCase.c(GetRidesHistoryUseCase.a(
                activeFilters.mapNotNull { it.type.label }.plus(listOfNotNull("with_canceled".takeIf { withCanceled })),
                cursor = nextPage,
                start = startDate?.let { QueryDate(it) },
                end = endDate?.let { QueryDate(it) }
            ))

            withContext(Dispatchers.Main) {
                // a trailing null marks that another page can be loaded
                val newList = if(response.g() != null) {
                    rides + response.h() + listOf(null)
                } else rides + response.h()
                // filtersApplied is true whenever ALL is not set.
                mutableState.postValue(
                    HistoryState.LOADED(newList, filters.filtersByType[FilterType.ALL] == null)
                )

                rides.addAll(response.h())
                nextPage = response.g()
            }
        } catch (e: CancellationException) {
            // the load was cancelled, nothing to report
        }
        catch (e: Exception) {
            // Any other failure is logged and posts ERROR, leaving rides and nextPage as they
            // were.
            Timber.d(e, "Failed to load rides history")
            mutableState.postValue(HistoryState.ERROR)
        }
    }

    fun applyFilter(filter: RideFilters.Filter) {
        // A dates filter counts as applied only with both ends set, and otherwise removes the
        // period. Any other filter counts as applied when its type is unset, so passing it twice
        // toggles it off.
        val isFilterApplied = if(filter is DatesFilter) {
            (filter.end != null && filter.start != null)
        } else {
            filters.filtersByType[filter.type] == null
        }

        val activeFilters = filters.filtersByType

        when (filter.type) {
            // If ALL is not yet set, choosing it clears every other filter. If ALL is already set
            // nothing changes, but reload still runs.
            FilterType.ALL -> {
                if(isFilterApplied) {
                    activeFilters.keys.forEach {
                        activeFilters[it] = null
                    }
                    activeFilters[FilterType.ALL] = AllFilter.instance
                }
            }
            else -> {
                val filterType = filter.type
                if (isFilterApplied) {
                    activeFilters[FilterType.ALL] = null
                    activeFilters[filterType] = filter
                } else {
                    // Removing the last filter brings ALL back. For example, with only FINES set,
                    // passing FINES clears it, the list becomes empty and ALL is set again.
                    activeFilters[filterType] = null
                    val remainingFilters = filters.activeFilters()
                    if(remainingFilters.isEmpty()) {
                        activeFilters[FilterType.ALL] = AllFilter.instance
                    }
                }
            }
        }
        filtersLiveData.postValue(filters.activeFilters())
        reload()
    }

    private fun reload() {
        loadJob?.cancel()
        nextPage = null
        mutableState.postValue(HistoryState.LOADING)
        rides.clear()
        loadJob = loadRides()
    }

    /**
     * The filters screen's stored choice replaces the chips': only fined rides, its period (both
     * days set), canceled rides or not; with neither fines nor a period, ALL.
     */
    fun applySavedFilters() {
        val saved = savedFilters() ?: return
        // Stored dates are epoch milliseconds; a day whose empty check is true is treated as
        // unset.
        val start = saved.historySelectedDate().takeUnless { saved.isHistorySelectedDateEmpty() }?.let(::day)
        val end = saved.historyEndDate().takeUnless { saved.isHistoryEndDateEmpty() }?.let(::day)
        withCanceled = saved.historyFilterFlag()
        val activeFilters = filters.filtersByType
        activeFilters[FilterType.FINES] = FinesFilter.instance.takeIf { saved.historyFilterFlagB() }
        activeFilters[FilterType.DATES] = if (start != null && end != null) DatesFilter(start, end) else null
        activeFilters[FilterType.ALL] = AllFilter.instance.takeIf { activeFilters[FilterType.FINES] == null && activeFilters[FilterType.DATES] == null }
        filtersLiveData.postValue(filters.activeFilters())
        reload()
    }

    // The day is taken in the device's default time zone, so the same instant can map to different
    // dates on different devices.
    private fun day(millis: Long) = java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()).toLocalDate()

    sealed interface HistoryState {
        // The rides list may end with a null entry, which marks that another page exists.
        data class LOADED(val rides: List<RentItem?>, val filtersApplied: Boolean) : HistoryState
        object ERROR : HistoryState
        object LOADING : HistoryState
    }
}
