package io.appmetrica.analytics.impl

internal interface SessionRepository : RequestHandler2<SessionRepository.NoParams, MapState> {
    object NoParams : ListenerHolder.Companion

    suspend fun load() = handle(NoParams)
}
