/*
 * Loads the car defects kept on the device by handling the single DefaultKey request.
 */
package io.appmetrica.analytics.impl

interface LocalCarDefectsSource : SuspendRequestHandler<LocalCarDefectsSource.DefaultKey, List<LocalCarDefect>> {
    object DefaultKey : ListenerHolder.Companion
    suspend fun fetchItems(): List<LocalCarDefect> = handle(DefaultKey)
}
