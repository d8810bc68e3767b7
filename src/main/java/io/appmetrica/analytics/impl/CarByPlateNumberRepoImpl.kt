/*
 * Serves the plate-number use case by forwarding the number to the injected lookup, returning its
 * result unchanged.
 */
package io.appmetrica.analytics.impl

internal class CarByPlateNumberRepoImpl(
    private val getCarByPlateNumberRepo: RentNumberLookup,
) : CarByPlateNumberUseCase {
    override suspend fun getCarByPlateNumber(number: String): LocationCorrection2? = getCarByPlateNumberRepo.findByNumber(number)
}
