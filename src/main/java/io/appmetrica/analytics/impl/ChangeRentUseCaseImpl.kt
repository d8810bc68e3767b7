/*
 * Changes a rent by sending the requested action, its parameters and the current Wi-Fi networks as
 * a rent process, then polling that process until it reaches a final state. After a best-effort
 * post of the user location, it reads the rent, polls it to a final state and hands the result to
 * the poller repository before returning it.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest

internal class ChangeRentUseCaseImpl(
    private val rentRepo: RentRepository,
    private val rentProcessRepo: RentProcessRepository,
    private val pollerRentRepo: PollerRentRepository,
    private val getWiFiNetworksDataRepo: WiFiNetworksDataRepository,
    private val locationRepo: LocationRepository
) : ChangeRentUseCase {


    override suspend fun execute(request: ChangeRentRequest): RentEntity {
        val wifi = getWiFiNetworksDataRepo.getWiFiNetworks()
        val newRequest = RentProcessRequest(request.action, request.params, wifi)
        val rentProcess = rentProcessRepo.putRent(request.rentId, newRequest)
        val readyRentProcess = rentProcess.pollRentProcessUntilFinalState(
                rentProcessRepo
        )
        // Failures while sending the user location do not stop the rent change
        try {
            val location = locationRepo.getLocations()
            try {
                rentProcessRepo.postUserLocation(
                    PostUserLocationRequest(
                        location,
                        request.rentId
                    )
                )
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
        // Falls back to the requested rentId when the finished process carries a null rentId.
        val result = rentRepo.getRent(readyRentProcess.rentId ?: request.rentId, true)
        // Polling uses both repositories, and the rent returned is the polled one, not this first
        // read.
        val updatedRent = result.pollRentUntilFinalState(rentRepo, rentProcessRepo)
        pollerRentRepo.update(updatedRent)
        return updatedRent
    }
}
