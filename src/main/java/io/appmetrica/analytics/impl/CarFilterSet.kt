/*
 * Builds an ordered list of filter groups when constructed, then tracks which filters the user has
 * selected. Each model's group entries become FilterOptions in the group with the same id, and
 * that group is created from the matching ModelGroup the first time it is seen. Groups are sorted
 * by position, and an options group with id 0 is then inserted ahead of them. Selection lives in
 * each FilterOption's selected flag, which the query methods read and resetSelection clears.
 */
package io.appmetrica.analytics.impl

data class CarFilterSet(
	val byOptions: List<CarOption>,
	val byModels: List<CarModelFilter>,
	val filterGroups: List<ModelGroup>
) : DomainModel {
	val groups = mutableListOf<FiltersGroup>()

	init {
		buildGroups(byModels, filterGroups)
		// This must run after buildGroups, because the sort there would otherwise move the options
		// group.
		addDefaultGroup(byOptions)
	}

	private fun buildGroups(
		byModels: List<CarModelFilter>,
		groups: List<ModelGroup>
	) {
		val groupIds = mutableSetOf<Int>()
		byModels.forEach { model ->
			model.filterGroups.forEach { modelFilterGroup ->
				val filterGroupId = modelFilterGroup.id
				// A group already built is reused. createGroup throws IllegalArgumentException
				// when an id is missing from filterGroups, so every group id a model refers to
				// must be listed there.
				val filterGroup = this.groups.firstOrNull {
					it.id == filterGroupId
				} ?: createGroup(filterGroupId, groups).also {
					this.groups.add(it)
				}
				groupIds.add(filterGroupId)
				filterGroup.addFilter(FilterOption(model.id, modelFilterGroup))
			}
		}
		if (this.groups.size > 1) {
			this.groups.sortWith(
				Comparator { o1, o2 ->
					compareValues(o1.position, o2.position)
				},
			)
		}
		this.groups.forEach {
			it.sortFilters(it.id in groupIds)
		}
	}

	// The options group always goes first
	private fun addDefaultGroup(byOptions: List<CarOption>) {
		groups.add(0, FiltersGroup(0, null, 0).apply {
			addFilters(byOptions.mapIndexed { i, option ->
				FilterOption(i, option)
			})
		})
	}

	private fun createGroup(
		id: Int,
		groups: List<ModelGroup>,
	): FiltersGroup {
		val group = groups.firstOrNull { it.id == id }
			?: throw IllegalArgumentException("Unknown filters group")
		return FiltersGroup(
			id = id,
			name = group.name,
			position = group.sortWeight,
		)
	}

	fun resetSelection() {
		groups.forEach {
			it.filters.forEach { filter ->
				filter.selected = false
			}
		}
	}

	data class CarModelFilter(val id: String, val filterGroups: List<CarModelGroupEntity>) : DomainModel

	data class ModelGroup(val id: Int, val name: String?, val sortWeight: Int) : DomainModel

	fun getSelectedNames() = groups
		.J()
		.filters
		.filter(FilterOption::selected)
		.map(FilterOption::name)
		.toSet()

	/**
	 * Returns the names of unselected filters only when at least one filter is selected; otherwise
	 * it returns an empty set.
	 */
	fun getDeselectedNames(): Set<String> = groups
		.F()
		.flatMap(FiltersGroup::filters)
		.takeIf { filters ->
			filters.any(FilterOption::selected)
		}?.filterNot(FilterOption::selected)
		?.map(FilterOption::name)
		?.toSet()
		.orEmpty()

	val isNothingSelected: Boolean
		get() = groups.F().flatMap(FiltersGroup::filters).all(FilterOption::selected)

	fun hasSelection() = groups.any { it.filters.any { it.selected } }
}
