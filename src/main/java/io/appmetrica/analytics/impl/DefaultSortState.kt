/*
 * Sort state keyed by DateFields.sortKey; its equality and hash depend on sortMode alone.
 */
package io.appmetrica.analytics.impl

class DefaultSortState(
    val sortMode: SortMode = SortMode.ZERO,
) : SortedState<SortItem>(DateFields.sortKey) {

    override fun equals(other: Any?): Boolean {
        return (other is DefaultSortState) && sortMode == other.sortMode
    }

    override fun hashCode(): Int {
        return sortMode.hashCode()
    }

}
