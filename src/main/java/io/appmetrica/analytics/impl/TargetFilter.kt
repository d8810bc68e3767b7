/*
 * Predicate over targets that also exposes a FieldProperty describing itself.
 */
package io.appmetrica.analytics.impl

internal interface TargetFilter<Target> {
    fun accepts(target: Target): Boolean

    fun getDescriptor(): FieldProperty
}
