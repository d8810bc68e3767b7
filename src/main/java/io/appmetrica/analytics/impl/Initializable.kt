/*
 * Contract for objects that need an explicit initialize() call.
 */
package io.appmetrica.analytics.impl

interface Initializable {
    fun initialize()
}
