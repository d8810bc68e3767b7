/*
 * Groups filter options under an id, title and position, and exposes the list read-only while
 * selection flags and order change in place. Selection can be set for all options, matched against
 * a list of ids, or read back as the ids of selected options.
 */
package io.appmetrica.analytics.impl

data class FiltersGroup(
    val id: Int,
    val title: String?,
    val position: Int,
    private val filters: MutableList<FilterOption> = mutableListOf(),
) {

    /**
     * Builds a new list from each option's copy(), whereas the data-class copy() passes the same
     * list along.
     */
    constructor(other: FiltersGroup) : this(
        id = other.id,
        title = other.title,
        position = other.position,
        filters = other.getFilters().map(FilterOption::copy).toMutableList(),
    )

    fun getFilters(): List<FilterOption> = filters

    fun addFilters(newFilters: Collection<FilterOption>): Boolean = filters.addAll(newFilters)

    fun addFilter(filter: FilterOption): Boolean = filters.add(filter)

    fun getSelectedIds(): List<String> =
        filters.filter { it.isSelected }.map { it.id }

    fun setAllSelected(selected: Boolean) {
        filters.onEach { it.isSelected = selected }
    }

    fun selectByIds(ids: List<String>) {
        // Any option whose id is not in ids gets deselected, so an empty list clears every
        // selection.
        filters.forEach { it.isSelected = it.id in ids }
    }

    fun sortFilters(byDescending: Boolean) {
        when (byDescending) {
            true -> filters.sortByDescending { it.sortKey() }
            false -> filters.sortBy { it.sortKey() }
        }
    }
}
