/*
 * Polls one radar by id: a timer ticks at once and then every periodSeconds, and each tick fetches
 * the radar.
 */
package eu.syvirel.usecases.radar

import interactor.ObserveUseCase
import io.appmetrica.analytics.impl.RadarApi
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle
import radar.RadarResult
import java.util.concurrent.TimeUnit

/** A radar polled every periodSeconds, from now on. */
class ObserveRadarUseCase(private val api: RadarApi) : ObserveUseCase<ObserveRadarUseCase.Params, RadarResult> {
    data class Params(val radarId: String, val periodSeconds: Long)

    /**
     * concatMapSingle finishes each fetch before the next one starts, so results stay in order;
     * one failed fetch ends the stream.
     */
    override fun invoke(params: Params): Observable<RadarResult> =
        Observable.interval(0, params.periodSeconds, TimeUnit.SECONDS)
            .concatMapSingle { rxSingle { RadarResult.of(api.getRadarSuspended(params.radarId)) } }
}
