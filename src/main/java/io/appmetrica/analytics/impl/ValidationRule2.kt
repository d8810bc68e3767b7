/*
 * A rule tests a ValidationTarget, and describe returns the description only when the target is
 * rejected, otherwise null.
 */
package io.appmetrica.analytics.impl

interface ValidationRule2 {
    public val description: String

    public fun accepts(target: ValidationTarget): Boolean

    public fun describe(target: ValidationTarget): String? {
        return if (!accepts(target)) description else null
    }
}
