/*
 * Keeps an insertion-ordered map of arbitrary keys and values, which clear empties in place.
 */
package io.appmetrica.analytics.impl

internal class MapStorage : Clearable {

    val entries: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    override fun clear() {
        entries.clear()
    }
}
