/*
 * Keeps CarEntity values in memory, keyed by carId in insertion order. Only setItems stamps
 * lastUpdated, and getItems checks that stamp against expiry.
 */
package io.appmetrica.analytics.impl

class EntityCache : ItemStore {

    var ttl: Long = 0L
    var lastUpdated: Long? = null
    var entries: MutableMap<String, CarEntity> = LinkedHashMap()

    override fun clear() {
        entries.clear()
    }

    override fun setItems(items: List<CarEntity>) {
        entries.clear()
        // When items share a carId, the last one wins.
        val map = items.associateBy { item ->
            item.carId()
        }
        entries.putAll(map)
        lastUpdated = System.currentTimeMillis()
    }

    /**
     * Changes only the entries, so lastUpdated and expiry stay as they were.
     */
    override fun addItem(item: CarEntity) {
        val carId = item.carId()
        entries[carId] = item
    }

    override fun findItem(id: String): CarEntity? {
        return entries[id]
    }

    override fun getItems(): List<CarEntity> {
        // Until setItems has run, this returns an empty list even if addItem has stored entries.
        val lastUpdated = lastUpdated ?: return emptyList()
        if (isExpired(lastUpdated)) {
            clear()
            return emptyList()
        }
        return entries.values.toList()
    }

    override fun getTimeoutMillis(): Long =
        ttl

    override fun removeItem(id: String) {
        entries.remove(id)
    }
}
