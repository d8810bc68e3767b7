package eu.syvirel.usecases.user

import io.appmetrica.analytics.impl.UserApi
import kotlinx.coroutines.rx3.rxSingle
import model.RefillResponse
import usecase.QueryUseCase

/** The signed-in user as the map's navigation reads it, by id. */
class LocalUser(private val api: UserApi) : QueryUseCase<LocalUser.FindById, RefillResponse> {
    data class FindById(val userId: String?)

    override fun invoke(params: FindById) = rxSingle { RefillResponse.of(api.getUserSuspended(checkNotNull(params.userId))) }
}
