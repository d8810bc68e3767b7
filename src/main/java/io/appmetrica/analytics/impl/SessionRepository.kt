/*
 * Loads MapState by handling the single NoParams request.
 */
package io.appmetrica.analytics.impl

internal interface SessionRepository : SuspendRequestHandler<SessionRepository.NoParams, MapState> {
    object NoParams : ListenerHolder.Companion

    suspend fun load() = handle(NoParams)
}
