/*
 * Loads the rent through the poller repository, passing the request's refresh flag. It then hands
 * the rent to `pollRentUntilFinalState` with the rent and rent-process repositories and returns
 * that function's result.
 */
package io.appmetrica.analytics.impl

class RentUseCase(
    private val rentRepo: RentRepository,
    private val rentProcessRepo: RentProcessRepository,
    private val pollerRentRepo: PollerRentRepository,
) : GetRentUseCase {

    override suspend fun fetchRent(request: GetRentUseCase.Request): RentEntity {
        val rent = pollerRentRepo.fetch(
            PollerRentRepository.Request(rentId = request.rentId),
            request.refresh,
        )
        return pollRentUntilFinalState(
            rent = rent,
            rentRepo = rentRepo,
            rentProcessApi = rentProcessRepo,
        )
    }
}
