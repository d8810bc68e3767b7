package io.appmetrica.analytics.impl

interface SuspendAction : RequestContract<SuspendAction.DefaultRequest, LocationResult> {

    /**
     * Callers pass no arguments, because every call sends the one shared DefaultRequest object.
     */
    suspend fun execute(): LocationResult = request(DefaultRequest)

    object DefaultRequest : UseCase.Request
}
