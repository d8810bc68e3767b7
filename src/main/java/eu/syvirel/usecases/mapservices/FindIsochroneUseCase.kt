package eu.syvirel.usecases.mapservices

import eu.syvirel.remoterepo.network.models.mapservices.GetIsochroneJsonResponse
import io.appmetrica.analytics.impl.MapServicesApi
import usecase.QueryUseCase

/** The area reachable on foot from a point within the given minutes. */
class FindIsochroneUseCase(private val api: MapServicesApi) : QueryUseCase<FindIsochroneUseCase.Params, GetIsochroneJsonResponse> {
    data class Params(val latitude: Double, val longitude: Double, val contourMinutes: Int)

    override fun invoke(params: Params) =
        api.isochrone(params.latitude, params.longitude, "radar", params.contourMinutes.toString())
}
