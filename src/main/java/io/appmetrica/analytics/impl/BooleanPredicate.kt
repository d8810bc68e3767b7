package io.appmetrica.analytics.impl

/**
 * Verifies a condition for a given [Size2].
 */
interface BooleanPredicate {

    /**
     * Evaluates the condition for one size.
     */
    fun test(size: Size2): Boolean

    /**
     * Takes no size, unlike test.
     */
    fun isEnabled(): Boolean
}
