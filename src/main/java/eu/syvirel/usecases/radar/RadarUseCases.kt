package eu.syvirel.usecases.radar

import eu.syvirel.remoterepo.network.models.radar.PostRadarJsonRequest
import io.appmetrica.analytics.impl.RadarApi
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle
import radarmodel.Geozone
import usecase.CompletableUseCase
import usecase.QueryUseCase

/** Creates a radar and answers its id. */
class CreateRadarUseCase(private val api: RadarApi) : QueryUseCase<PostRadarJsonRequest, String> {
    override fun invoke(params: PostRadarJsonRequest) = rxSingle { api.postRadar(params).id }
}

/** Cancels a radar. */
class CancelRadarUseCase(private val api: RadarApi) : CompletableUseCase<GetRadarUseCase.Params> {
    override fun invoke(params: GetRadarUseCase.Params) = rxCompletable { api.putRadar(params.radarId, "cancelled") }
}

/** The radar's options in a geozone group (the default group without one). */
class GetRadarOptionsUseCase(private val api: RadarApi) : QueryUseCase<GetRadarOptionsUseCase.Params, Geozone> {
    data class Params(val geozoneGroupId: String? = null, val forceUpdate: Boolean = false)

    override fun invoke(params: Params) = rxSingle { Geozone.of(api.getRadarContext(params.geozoneGroupId)) }
}
