package io.appmetrica.analytics.impl

class RequestHandler(
    private val repository: Dependency
) : RentRequestContract2 {

    /**
     * Forwards only rentIdValue from the request to the repository token call.
     */
    override suspend fun handle(request: RentRequestContract2.RentRequest): LivenessTokenResponse {
        return repository.requestToken(request.rentIdValue)
    }
}
