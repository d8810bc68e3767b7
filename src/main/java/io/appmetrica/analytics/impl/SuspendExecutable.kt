/*
 * A single suspending task with no arguments and no result.
 */
package io.appmetrica.analytics.impl

interface SuspendExecutable {
    /**
     * Executes task
     */
    suspend fun execute()
}
