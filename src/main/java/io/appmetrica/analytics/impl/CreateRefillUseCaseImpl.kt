/*
 * Creates a refill in two repository steps: it requests one with the rent and station identifiers,
 * then fetches the resulting entity.
 */
package io.appmetrica.analytics.impl

class CreateRefillUseCaseImpl(
    private val repository: RefillRepo
) : GasStationRent {
    override suspend fun createRefill(request: GasStationRent.Request2): RefillEntity {
        val requestRefill = repository.requestRefill(request.rentIdentifier, request.stationIdentifier)
        return repository.fetchRefill(requestRefill, true)
    }

}
