/*
 * Processing a request clears the entry with the request's id, so implementers only need to supply
 * clearRequest.
 */
package io.appmetrica.analytics.impl

interface RequestRepository: RequestProcessor<RequestRepository.Request> {

    suspend fun clearRequest(id: String)

    override suspend fun process(request: Request) {
        clearRequest(request.id)
    }

    data class Request(val id: String) : ListenerHolder.Params
}
