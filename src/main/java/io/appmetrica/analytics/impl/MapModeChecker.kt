/*
 * Contract to check whether a map mode is available or active, and to build its state.
 */
package io.appmetrica.analytics.impl

interface MapModeChecker {
    fun isAvailable(behavior: WorkSpec): Boolean
    fun isActive(behavior: WorkSpec): Boolean
    fun createState(behavior: MapModeParams): CallbackFlow
}
