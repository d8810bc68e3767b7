package eu.syvirel.usecases.user

import interactor.ObserveUseCase
import io.appmetrica.analytics.impl.UserApi
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx3.rxMaybe
import model.RefillResponse
import java.util.concurrent.TimeUnit

/**
 * The user polled every ten seconds, the first time after initialDelaySeconds. A poll that fails
 * is reported and skipped: the next one tries again, as the app's user poller retries.
 */
class ObserveUserUseCase(private val api: UserApi) : ObserveUseCase<ObserveUserUseCase.Params, RefillResponse> {
    data class Params(val userId: String, val initialDelaySeconds: Long)

    override fun invoke(params: Params): Observable<RefillResponse> =
        Observable.interval(params.initialDelaySeconds, 10, TimeUnit.SECONDS)
            .concatMapMaybe {
                rxMaybe {
                    try {
                        RefillResponse.of(api.getUserSuspended(params.userId))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
}
