/*
 * Single-method callback that signals some operation has completed.
 */
package io.appmetrica.analytics.impl

interface LifecycleCallback2 {
    fun onCompleted()
}
