/*
 * Callback with a single onFinish notification that takes no arguments.
 */
package io.appmetrica.analytics.impl

interface OnFinishListener {
    fun onFinish()
}
