package io.appmetrica.analytics.impl

/**
 * Verifies a condition for a given [ImageRequestSize].
 */
interface BooleanPredicate {

    /**
     * Evaluates the condition for one size.
     */
    fun test(size: ImageRequestSize): Boolean

    /**
     * Takes no size, unlike test.
     */
    fun isEnabled(): Boolean
}
