/*
 * Looks up a refill by the request's id in the repo, then returns whatever RefillRefresher.refresh
 * makes of it.
 */
package io.appmetrica.analytics.impl

class GetRefillUseCaseImpl(
    private val repo: RefillRepo
) : RefillRequestHandler  {
    override suspend fun getRefill(request: RefillRequestHandler.RefillRequest): RefillEntity? {
        val refill = repo.find(request.refillIdValue)
        return RefillRefresher.refresh(refill, repo)
    }
}
