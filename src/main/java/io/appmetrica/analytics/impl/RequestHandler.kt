/*
 * Answers a liveness-token request by asking the repository for a token with the request's rent
 * id.
 */
package io.appmetrica.analytics.impl

class RequestHandler(
    private val repository: Dependency
) : GetLivenessTokenUseCase {

    override suspend fun handle(request: GetLivenessTokenUseCase.RentRequest): LivenessTokenResponse {
        return repository.requestToken(request.rentIdValue)
    }
}
