package io.appmetrica.analytics.impl

/** A use case that answers a request with a result. */
interface RequestContract<in P, out R> : Operation {
    suspend fun execute(request: P): R

    suspend fun handle(request: P): R = execute(request)

    suspend operator fun invoke(request: P): R = execute(request)

    interface Request : Operation.Params
}
