package io.appmetrica.analytics.impl

suspend fun FiltersViewModel.selectByIds(ids: List<String>) {
    // Empty ids, a null state or no groups all return before applySelection runs.
    if (ids.isEmpty()) return
    val state = groupsState.value ?: return
    val groups = state.groups?.takeIf { it.isNotEmpty() } ?: return

    // The first group is left as it is; only the following groups take the selection.
    groups.mapIndexed { _, group -> group }
        .drop(1)
        .forEach { group -> group.selectByIds(ids) }

    applySelection(state)
}
