package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.rent.PostRentAsyncRequest

class RentRequestMapper : RequestMapper<PostRentParams, PostRentAsyncRequest> {
    /**
     * Argument order must match PostRentAsyncRequest: car id, offer UUID, corporate id.
     */
    override fun toRequest(domainEntity: PostRentParams): PostRentAsyncRequest =
        PostRentAsyncRequest(
            domainEntity.getCarIdValue(),
            domainEntity.getOfferUuidValue(),
            domainEntity.getCorporateIdValue()
        )
}
