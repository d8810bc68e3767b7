/*
 * Declares a single no-argument callback, onUpdate, that implementers must provide.
 */
package io.appmetrica.analytics.impl

interface Invalidatable {
    fun onUpdate()
}
