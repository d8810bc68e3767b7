package io.appmetrica.analytics.impl

/** A use case: answers a request ([c]). */
interface iA1<Request : IO1.a, Result> {
    suspend fun c(request: Request): Result
}

/** The use cases' requests. */
interface IO1 {
    interface a
}
