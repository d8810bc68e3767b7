package io.appmetrica.analytics.impl

/**
 * Request keyed by rent id that yields a LivenessTokenResponse.
 */
internal interface RentRequestContract2 : RequestContract<RentRequestContract2.Request, LivenessTokenResponse> {
    data class Request(val rentId: String) : UseCaseContract.Params

}
