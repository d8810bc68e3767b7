package eu.syvirel.usecases.user

import interactor.ObserveUseCase
import io.appmetrica.analytics.impl.UserApi
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle
import model.RefillResponse
import java.util.concurrent.TimeUnit

/** The user polled every ten seconds, the first time after initialDelaySeconds. */
class ObserveUserUseCase(private val api: UserApi) : ObserveUseCase<ObserveUserUseCase.Params, RefillResponse> {
    data class Params(val userId: String, val initialDelaySeconds: Long)

    override fun invoke(params: Params): Observable<RefillResponse> =
        Observable.interval(params.initialDelaySeconds, 10, TimeUnit.SECONDS)
            .concatMapSingle { rxSingle { RefillResponse.of(api.getUserSuspended(params.userId)) } }
}
