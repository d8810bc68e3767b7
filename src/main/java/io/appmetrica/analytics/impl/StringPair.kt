package io.appmetrica.analytics.impl

/**
 * Holds two strings. It has no equals or hashCode override, so pairs with equal values still
 * compare unequal.
 */
internal class StringPair(
    first: String,
    second: String
) {
    val first: String = first
    val second: String = second
}
