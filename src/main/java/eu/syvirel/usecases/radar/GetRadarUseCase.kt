/*
 * Fetches one radar by id through the suspending API and maps it with RadarResult.of.
 */
package eu.syvirel.usecases.radar

import io.appmetrica.analytics.impl.RadarApi
import kotlinx.coroutines.rx3.rxSingle
import radar.RadarResult
import usecase.QueryUseCase

/** One radar, as the server has it now. */
class GetRadarUseCase(private val api: RadarApi) : QueryUseCase<GetRadarUseCase.Params, RadarResult> {
    data class Params(val radarId: String)

    /**
     * A failed request makes the Single fail; nothing is retried here.
     */
    override fun invoke(params: Params) = rxSingle { RadarResult.of(api.getRadarSuspended(params.radarId)) }
}
