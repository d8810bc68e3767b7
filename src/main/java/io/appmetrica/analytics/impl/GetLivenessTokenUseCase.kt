/*
 * Requests a liveness token for one rent, keyed by the rent id in Request.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.Operation as UseCaseContract

internal interface GetLivenessTokenUseCase : RequestContract<GetLivenessTokenUseCase.Request, LivenessTokenResponse> {
    data class Request(val rentId: String) : UseCaseContract.Params

}
