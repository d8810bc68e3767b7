/*
 * Holds StoreItem entries, looked up and removed by name, along with the base store operations.
 */
package io.appmetrica.analytics.impl

interface ItemStore : BaseStore, StoreContract {
    fun setItems(items: List<StoreItem>)
    fun addItem(item: StoreItem)
    fun findItem(name: String): StoreItem?
    fun getItems(): List<StoreItem>
    fun removeItem(name: String)
}
