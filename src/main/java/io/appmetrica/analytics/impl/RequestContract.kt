package io.appmetrica.analytics.impl

/** A use case that answers one kind of request. */
interface RequestContract<R, T> {
    suspend fun handle(request: R): T

    suspend operator fun invoke(request: R): T = handle(request)
}
