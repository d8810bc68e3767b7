/*
 * Converts between a map of header names to value lists and an array of header entries.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.coreapi.internal.data.Converter

class HeaderMapConverter : Converter<Map<String, List<String>>, Array<HeaderEntry>> {
    override fun fromModel(value: Map<String, List<String>>): Array<HeaderEntry> {
        val headers = Array(value.entries.size) {
            HeaderEntry()
        }
        // The array slots follow the map's iteration order.
        value.toList().forEachIndexed { index, (key, values) ->
            headers[index].key = key
            headers[index].values = values.toTypedArray()
        }
        return headers
    }

    override fun toModel(value: Array<HeaderEntry>): Map<String, List<String>> {
        // If two entries share a key, the values of the later entry win.
        return value.associate { it.key to it.values.toList() }
    }
}
