/*
 * Updates a refill's status, then reads that refill again and populates it from the same
 * repository before returning it.
 */
package io.appmetrica.analytics.impl

class ChangeRefillUseCase(
    private val refillRepo: RefillRepo
) : RefillStatusRequests {
    override suspend fun execute(request: RefillStatusRequests.RefillStatusRequest): RefillEntity {
        with(request) {
            refillRepo.updateStatus(refillIdValue, statusValue)
            return refillRepo.find(refillIdValue)!!.populate(refillRepo)
        }
    }
}
