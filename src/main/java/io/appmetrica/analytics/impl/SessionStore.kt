/*
 * Keeps filter sets by key in insertion order; clear2 only resets each set's selection and keeps
 * the entries, while clear removes every entry.
 */
package io.appmetrica.analytics.impl

class SessionStore : KeyValueStore {

    var entries = linkedMapOf<String, CarFilterSet>()

    override fun clear2() {
        entries.values.forEach(CarFilterSet::resetSelection)
    }

    override fun clear() {
        entries.clear()
    }

    override fun getItem(key: String): CarFilterSet? {
        return entries[key]
    }

    override fun putItem(key: String, value: CarFilterSet) {
        entries[key] = value
    }
}
