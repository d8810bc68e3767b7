package filterdata

/**
 * The car filters of a geozone group as the filters screen shows them: the first group holds the
 * options, the following ones the model groups; [searchText] is the text the cars are searched by.
 */
data class FiltersData(val groups: List<Group>, val searchText: String? = null) {
    data class Group(val name: String?, val items: List<FilterItem>)

    val selectedOptions: Set<String> get() = selected(FilterItem.Kind.Option)
    val selectedModels: Set<String> get() = selected(FilterItem.Kind.Model)

    private fun selected(kind: FilterItem.Kind) =
        groups.flatMap { it.items }.filter { it.kind == kind && it.isSelected }.map { it.id }.toSet()
}

/** One option or model of the filters, with its icon (an emoji, or an image's address) and whether it is chosen. */
data class FilterItem(val id: String, val name: String, val kind: Kind, val isSelected: Boolean, val icon: String? = null) {
    enum class Kind { Option, Model }
}
