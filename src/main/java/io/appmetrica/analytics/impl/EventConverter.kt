/*
 * Turns an event kind and an attribute map into an EventProto. The kind's ordinal becomes its
 * type, and the map becomes its payload as UTF-8 JSON text.
 */
package io.appmetrica.analytics.impl

import kotlin.text.Charsets
import java.util.LinkedHashMap
import org.json.JSONObject

class EventConverter {
    companion object {
        @JvmStatic
        fun encode(ec: EventConverter, q: EventKind, map: Map<*, *>): EventProto {
            val h = EventProto()
            // Ordinals 0 to 6 map to the same code. Any later constant throws IllegalStateFailure
            // before the map is read.
            val code = when (q.ordinal) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                6 -> 6
                else -> throw IllegalStateFailure(0)
            }
            h.type = code
            val entries = map.entries
            val m = ArrayCapacity.capacityFor(ListUtils.sizeOrDefault(entries, 10))
            // The capacity is at least 16, so an m of 5 gives 16. LinkedHashMap keeps the source
            // map's iteration order.
            val linkedHashMap = LinkedHashMap<Any?, Any?>(if (m < 16) 16 else m)
            val entryIterator = entries.iterator()
            while (entryIterator.hasNext()) {
                val entry = entryIterator.next()
                val key = entry.key
                val value = entry.value
                // Infinite and NaN numbers cannot be written to JSON, so they are stored as null
                linkedHashMap[key] = if ((value is Number) && ((value as Number).toDouble().let {
                        it.isInfinite() || it.isNaN()
                    })
                ) null else entry.value
            }
            return h.apply {
                payload = JSONObject(linkedHashMap).toString().toByteArray(Charsets.UTF_8)
            }
        }
    }
}
