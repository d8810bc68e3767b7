/*
 * Creates a rent by posting it and polling the rent process to a final state. It then refreshes
 * car offers and polls the resulting rent to a final state. Finally it updates the poller
 * repository and returns that rent.
 */
package io.appmetrica.analytics.impl

class RentCreator(
  private val rentRepo: RentRepository,
  private val rentProcessRepo: RentProcessRepository,
  private val carOfferRepo: CarOfferRepository,
  private val pollerRentRepo: PollerRentRepository
) : CreateRentUseCase {
  override suspend fun createRent(request: CreateRentUseCase.Request2): RentEntity {
    val r1 = pollRentProcessUntilFinalState(rentProcessRepo.postRent(request.postRent), rentProcessRepo)
    carOfferRepo.refresh()
    val gm = pollRentUntilFinalState(rentRepo.getRent(r1.rentIdValue,true), rentRepo, rentProcessRepo)
    pollerRentRepo.update(gm)
    return gm
  }
}
