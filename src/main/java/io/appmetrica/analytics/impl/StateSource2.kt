/*
 * Adds a way to read the current state as a ClassDescriptor.
 */
package io.appmetrica.analytics.impl

interface StateSource2 : StateSourceBase {
    fun getState(): ClassDescriptor
}
