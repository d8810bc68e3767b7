package io.appmetrica.analytics.impl

/** A use case that answers one request with one result; its callers call execute. */
interface Query<Request, Result> {
    suspend fun execute(request: Request): Result
}
