/*
 * Measures the straight-line distance over the earth's surface from the user's current location to
 * a point, truncated to whole metres.
 */
package eu.syvirel.usecases.mapservices

import android.location.Location
import geolocation.GetCurrentLocationUseCase
import geometry.Coordinates
import routing.Route
import usecase.QueryUseCase

/** The distance in metres from the user to a point. */
class FindDistanceToLatLngUseCase(private val location: GetCurrentLocationUseCase) :
    QueryUseCase<FindDistanceToLatLngUseCase.DistanceRequest, Int> {
    data class DistanceRequest(val to: Coordinates, val refreshInterval: Int, val mode: Route.Mode)

    override fun invoke(params: DistanceRequest) = location(GetCurrentLocationUseCase.Definite).map { user ->
        val result = FloatArray(1)
        /**
         * With a one-slot array, distanceBetween writes only the distance, into result[0].
         */
        Location.distanceBetween(user.latitude, user.longitude, params.to.latitude, params.to.longitude, result)
        /**
         * toInt truncates the value, so 12.9 m becomes 12.
         */
        result[0].toInt()
    }
}
