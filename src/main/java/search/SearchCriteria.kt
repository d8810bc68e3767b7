package search

/** The car filters chosen on the map: options, models and the search text. */
data class SearchCriteria(
    val options: Set<String> = emptySet(),
    val models: Set<String> = emptySet(),
    val text: String? = null,
) {
    fun activeFilterCount(): Int = options.size + models.size

    fun isFilterApplied(): Boolean = !text.isNullOrEmpty()
}
