/*
 * Maps rent parameters to the network request by passing car id, offer UUID and corporate id by
 * position, so their order must match the request constructor.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.rent.PostRentAsyncRequest

class RentRequestMapper {
    fun toRequest(domainEntity: PostRentParams): PostRentAsyncRequest =
        PostRentAsyncRequest(
            domainEntity.carId,
            domainEntity.offerUuid,
            domainEntity.corporateId
        )
}
