/*
 * Models an isochrone reply as one center Point and a list of Polygons. Each Polygon pairs an int
 * contours_minutes with coordinates given as a list of number lists.
 */
package eu.syvirel.remoterepo.network.models.mapservices

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetIsochroneJsonResponse(
    val center: Point,
    val polygons: List<Polygon>,
) : ZC0 {
    @cC0(generateAdapter = true)
    data class Polygon(
        val contours_minutes: Int,
        val coordinates: List<List<Double>>,
    ) : ZC0

    @cC0(generateAdapter = true)
    data class Point(
        val latitude: Double,
        val longitude: Double,
    ) : ZC0
}
