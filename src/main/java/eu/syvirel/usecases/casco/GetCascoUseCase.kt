/*
 * Reads the user's casco from the server through the suspending API and maps it with Casco.of,
 * making one call per subscription.
 */
package eu.syvirel.usecases.casco

import io.appmetrica.analytics.impl.CascoApi
import kotlinx.coroutines.rx3.rxSingle
import models.Casco
import usecase.QueryUseCase

/** The user's casco, from the server. */
class GetCascoUseCase(private val api: CascoApi) : QueryUseCase<GetCascoUseCase.Params, Casco> {
    object Params

    override fun invoke(params: Params) = rxSingle { Casco.of(api.getCascoMobile()) }
}
