/*
 * Fetches the car details for the request's car id from CarAboutRepository.
 */
package io.appmetrica.analytics.impl

class RentRepositoryImpl(
    private val repository: CarAboutRepository
) : RentRepository {

    override suspend fun execute(
        request: RentRepository.Request
    ): CarAboutEntity {
        return repository.getCar(request.carId)
    }
}
