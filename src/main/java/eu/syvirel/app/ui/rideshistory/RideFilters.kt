/*
 * Keeps one slot per filter type, each holding at most one filter, and starts with only ALL set.
 * activeFilters copies the non-null slots into a new list, so callers can change that list without
 * touching the map.
 */
package eu.syvirel.app.ui.rideshistory

import java.time.LocalDate

class RideFilters {
    /**
     * mutableMapOf keeps insertion order, so activeFilters always lists filters in the order
     * DATES, ALL, FINES.
     */
    val filtersByType = mutableMapOf<FilterType, Filter?>(
        Pair(FilterType.DATES, null),
        Pair(FilterType.ALL, AllFilter.instance),
        Pair(FilterType.FINES, null),
    )

    fun activeFilters() : ArrayList<Filter> =
        ArrayList(filtersByType.filterValues { it != null }.values.map { it!! })

    abstract class Filter(val type: FilterType)

    /**
     * label is the name sent with a request. Only FINES has one, so DATES and ALL never add a
     * label.
     */
    enum class FilterType(val label: String?) {
        DATES(null),
        ALL(null),
        FINES("only_with_fine")
    }

    /**
     * The private constructor leaves the companion instance as the only FinesFilter.
     */
    class FinesFilter private constructor(type: FilterType) : Filter(type) {
        companion object {
            val instance = FinesFilter(FilterType.FINES)
        }
    }
    class AllFilter private constructor(type: FilterType) : Filter(type) {
        companion object {
            val instance = AllFilter(FilterType.ALL)
        }
    }
    /**
     * Both dates default to null; HistoryViewModel treats a filter with either date missing as
     * removing the period.
     */
    data class DatesFilter(val start: LocalDate? = null, val end: LocalDate? = null) : Filter(FilterType.DATES)
}
