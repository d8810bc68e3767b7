package io.appmetrica.analytics.impl

interface SessionRepository : RequestHandler2<SessionRepository.NoParams, MapState> {
    object NoParams : ListenerHolder

    suspend fun load() = handle(NoParams)
}
