/*
 * Declares a single read-only property, current, through which an OffsetValue is read.
 */
package io.appmetrica.analytics.impl

internal interface OffsetProvider {
    val current: OffsetValue
}
