package eu.syvirel.usecases.user

import io.appmetrica.analytics.impl.AppState
import io.reactivex.rxjava3.core.Single
import usecase.QueryUseCase

/** Keeps the user's radar id on the device (null once the radar is over). */
class UpdateLocalUserRadarIdUseCase(private val state: AppState) : QueryUseCase<UpdateLocalUserRadarIdUseCase.Params, Unit> {
    data class Params(val userId: String, val radarId: String? = null)

    override fun invoke(params: Params): Single<Unit> = Single.fromCallable {
        if (state.user.id == params.userId) state.user.radarId = params.radarId
    }
}
