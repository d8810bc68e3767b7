package io.appmetrica.analytics.impl

/**
 * Implementations define what counts as a match.
 */
interface StringMatcher {
    fun matches(value: String): Boolean
}
