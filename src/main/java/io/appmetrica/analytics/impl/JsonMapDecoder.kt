/*
 * Walks a map object as alternating key and value positions, twice as many as there are keys,
 * taking keys in the map's key-set order.
 */
package io.appmetrica.analytics.impl

internal class JsonMapDecoder(json: VB0, private val mapObject: HC0) : cD0(json, mapObject, null, null) {
    private val keys = mapObject.a.keys.toList()
    private val entryCount = keys.size * 2
    private var currentIndex = -1

    override fun X(): SerializableValue = mapObject
    override fun Z_2(): HC0 = mapObject

    // Even positions decode the key itself, odd positions the value stored under it.
    override fun T(s: String): SerializableValue =
        if (currentIndex % 2 == 0) {
            BC0(s, true)
        } else {
            mapObject.getValue(s)
        }

    /**
     * Hands out indices 0 through 2n-1 one at a time, then -1. Two keys yield 0,1,2,3 and then -1,
     * and an empty map yields -1 at once.
     */
    override fun r(schema: DataSchema): Int {
        val m = currentIndex
        return if (m < entryCount - 1) {
            ++currentIndex
        } else {
            -1
        }
    }

    /**
     * Both positions of a pair map to the same key, so index 5 reads keys[2].
     */
    override fun V(schema: DataSchema, i: Int): String {
        val index = i / 2
        return keys[index]
    }

    override fun q(schema: DataSchema) {}
}
