/*
 * Route result holding start and finish Points, path_coordinates as a list of number lists,
 * distance_meters and duration_seconds as doubles, and a route_context string.
 */
package eu.syvirel.remoterepo.network.models.mapservices

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetDirectionsJsonResponse(
    val start_point: Point,
    val finish_point: Point,
    val path_coordinates: List<List<Double>>,
    val distance_meters: Double,
    val duration_seconds: Double,
    val route_context: String,
) : ZC0 {

    @cC0(generateAdapter = true)
    data class Point(
        val latitude: Double,
        val longitude: Double,
    ) : ZC0
}
