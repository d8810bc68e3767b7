/*
 * Callback pair for resume and pause transitions of an owning component.
 */
package io.appmetrica.analytics.impl

interface LifecycleListener {
    fun onResume()
    fun onPause()
}
