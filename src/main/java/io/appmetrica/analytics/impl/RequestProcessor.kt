/*
 * Declares an Operation that suspends while handling one request of its Request type.
 */
package io.appmetrica.analytics.impl

interface RequestProcessor <Request: Operation.Params> : Operation {
    suspend fun process(request: Request)
}
