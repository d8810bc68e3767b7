/*
 * Adapts RentPoller to the repository by wrapping the rent id in a PollerRentRequest and returning
 * the resulting flow unchanged.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow

public class RentPollerRepository(private val repo: PollerRentRepository) : RentPoller {

    override fun poll(request: RentPoller.Params): Flow<RentEntity> {
        return repo.poll(PollerRentRequest(request.rentId))
    }
}
