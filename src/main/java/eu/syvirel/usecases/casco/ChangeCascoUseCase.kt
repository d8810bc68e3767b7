package eu.syvirel.usecases.casco

import io.appmetrica.analytics.impl.CascoApi
import kotlinx.coroutines.rx3.rxSingle
import models.Casco
import usecase.QueryUseCase

/** Asks the server to move the user's casco to [Params.targetStatus]; answers the casco as it then stands. */
class ChangeCascoUseCase(private val api: CascoApi) : QueryUseCase<ChangeCascoUseCase.Params, Casco> {
    data class Params(val targetStatus: String)

    override fun invoke(params: Params) = rxSingle { Casco.of(api.putCascoMobile(params.targetStatus)) }
}
