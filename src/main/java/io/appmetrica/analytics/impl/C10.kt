/*
 * A suspending contract that takes one B10 value and returns nothing.
 */
package io.appmetrica.analytics.impl

interface C10 {
    suspend fun a(data: B10)
}
