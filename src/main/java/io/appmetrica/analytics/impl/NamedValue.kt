/*
 * Pairs a name and flag with a mutable timestamp, which starts at -1, and an optional owner;
 * toString always returns just the name.
 */
package io.appmetrica.analytics.impl

internal abstract class NamedValue(val name: String, val flag: Boolean) {

    var timestamp: Long = -1
    var owner: NamedValueOwner? = null

    abstract fun resolveTimestamp(): Long

    final override fun toString() = name
}
