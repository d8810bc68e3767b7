package eu.syvirel.usecases.user

import io.appmetrica.analytics.impl.UserApi
import kotlinx.coroutines.rx3.rxSingle
import usecase.QueryUseCase
import usermodel.User

/** The user, as the server has it now. */
class GetUserUseCase(private val api: UserApi) : QueryUseCase<GetUserUseCase.Params, User> {
    data class Params(val userId: String)

    companion object {
        /** The request forms of the payment screens: the user is always read from the server. */
        fun GetUserRequest(userId: String, force: Boolean) = Params(userId)
        fun GetUserParams(userId: String, useSyno: Boolean = false) = Params(userId)
    }

    override fun invoke(params: Params) = rxSingle { User.of(api.getUserSuspended(params.userId)) }
}
