package eu.syvirel.usecases.user

import io.appmetrica.analytics.impl.AppState
import io.appmetrica.analytics.impl.UpdateLocalUserRentIdRequest
import io.reactivex.rxjava3.core.Single
import usecase.QueryUseCase

/** Keeps the user's rent id on the device (null once the rent is over). */
class UpdateLocalUserRentIdUseCase(private val state: AppState) : QueryUseCase<UpdateLocalUserRentIdUseCase.Request, Unit> {
    typealias Request = UpdateLocalUserRentIdRequest.a

    override fun invoke(params: Request): Single<Unit> = Single.fromCallable {
        if (params.userId != null && state.user.id == params.userId) state.user.rentId = params.rentId
    }
}
