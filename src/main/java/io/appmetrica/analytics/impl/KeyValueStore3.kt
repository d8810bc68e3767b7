/*
 * Store contract that maps string keys to RadarOptions; get may return null.
 */
package io.appmetrica.analytics.impl

interface KeyValueStore3 : BaseStore {

    fun get(cls: String): RadarOptions?

    fun put(key: String, value: RadarOptions)
}
