package io.appmetrica.analytics.impl

public class RentPollerRepository(private val repo: PollerRentRepository) : RentPoller {

    override fun poll(request: RentPoller.Request): Flow<RentEntity> {
        // Only rentId is passed on to the poller repository.
        return repo.poll(PollerRentRequest(request.rentId))
    }
}
