/*
 * Keeps RadarOptions in a string-keyed map that must be assigned before any call; each successful
 * get refreshes the entry's geozone time before returning it.
 */
package io.appmetrica.analytics.impl

class MemoryCache : KeyValueStore3 {

    lateinit var entries: MutableMap<String, RadarOptions>

    override fun clear() {
        entries.clear()
    }

    override fun get(key: String): RadarOptions? {
        val entry = entries[key]
        entry?.refreshGeozoneTime()
        return entry
    }

    override fun put(key: String, entry: RadarOptions) {
        entries[key] = entry
    }
}
