/*
 * A suspending callback that takes a string value, which may be null.
 */
package io.appmetrica.analytics.impl

interface SuspendStringCallback {
    suspend fun accept(value: String?)
}
