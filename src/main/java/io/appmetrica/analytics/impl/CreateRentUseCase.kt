/*
 * Describes the request that creates a rent: its parameters wrap a PostRentParams, and its result
 * is a RentEntity.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.Operation as UseCaseContract

interface CreateRentUseCase : RequestContract<CreateRentUseCase.Request, RentEntity> {
    /**
     * A request is built either from ready PostRentParams or from a car id, an offer uuid and an
     * optional corporate id.
     */
    data class Request(val postRent: PostRentParams) : UseCaseContract.Params {
        /**
         * Wraps the three fields into PostRentParams. corporateId is null when omitted.
         */
        constructor(
            carId: String,
            offerUuid: String,
            corporateId: String? = null
        ) : this(
            postRent = PostRentParams(
                carId,
                offerUuid,
                corporateId
            )
        )
    }
}
