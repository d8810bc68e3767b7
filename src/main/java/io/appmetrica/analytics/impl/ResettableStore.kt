/*
 * Gives request processors a default reset that processes the singleton ResetAction.
 */
package io.appmetrica.analytics.impl

interface ResettableStore: RequestProcessor<ResettableStore.ResetAction> {
    suspend fun reset() {
        process(ResetAction)
    }

    object ResetAction: ListenerHolder.Companion
}
