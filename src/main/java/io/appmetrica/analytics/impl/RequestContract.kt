package io.appmetrica.analytics.impl

/** A use case that answers a request with a result. */
interface RequestContract<in P, out R> : Operation {
    suspend fun execute(request: P): R

    interface Request : Operation.Params
}
