package liveness

import eu.syvirel.remoterepo.network.models.liveness.UpdateLivenessJsonRequest
import io.appmetrica.analytics.impl.LivenessApi
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle
import usecase.CompletableUseCase
import usecase.QueryUseCase

/** The access token with which the identity check of a rent's user starts. */
class GetLivenessTokenUseCase(private val api: LivenessApi) : QueryUseCase<GetLivenessTokenUseCase.Request, GetLivenessTokenUseCase.Token> {
    data class Request(val rentId: String)
    data class Token(val accessToken: String)

    override fun invoke(params: Request) = rxSingle { Token(api.getLivenessToken(params.rentId).token) }
}

/** Tells the backend how the identity check of a rent's user ended. */
class UpdateLivenessUseCase(private val api: LivenessApi) : CompletableUseCase<UpdateLivenessUseCase.Request> {
    data class Request(val rentId: String, val status: String)

    override fun invoke(params: Request) = rxCompletable { api.updateLivenessRentStatus(params.rentId, UpdateLivenessJsonRequest(params.status)) }
}
