/*
 * Contract with one suspending result getter and one call that supplies a result.
 */
package io.appmetrica.analytics.impl

interface ContinuationCallback {

    suspend fun awaitResult(): Any?

    fun resume(result: Any?)
}
