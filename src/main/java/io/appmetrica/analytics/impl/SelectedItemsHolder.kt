/*
 * Mutable set of selected filter items, where clear resets the set to contain only
 * FilterItem.Default.
 */
package io.appmetrica.analytics.impl

class SelectedItemsHolder : SelectedItemsStore {
    /**
     * lateinit, so addItem fails until clear runs or the set is assigned.
     */
    override lateinit var selectedItems: MutableSet<FilterItem>

    override fun clear() {
        selectedItems = arrayOf(FilterItem.Default).toMutableSet()
    }

    override fun addItem(item: FilterItem) {
        selectedItems.add(item)
    }
}
