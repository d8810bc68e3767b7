package io.appmetrica.analytics.impl

interface RentRequest2 : RequestContract<RentRequest2.Request, RentEntity> {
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
