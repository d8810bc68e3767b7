/*
 * Declares a single no-argument clear operation for implementers to provide.
 */
package io.appmetrica.analytics.impl

internal interface Clearable {
    fun clear()
}
