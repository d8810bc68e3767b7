/*
 * Declares a worker that reports whether it is running and can be shut down.
 */
package io.appmetrica.analytics.impl

internal interface ShutdownableWorker {
    fun isRunning(): Boolean

    fun shutdown()
}
