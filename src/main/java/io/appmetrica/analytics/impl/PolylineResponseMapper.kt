/*
 * Turns nested response coordinates into a FinishArea of geo points, keeping nesting and order.
 */
package io.appmetrica.analytics.impl

class PolylineResponseMapper : PolygonMapper {
    override fun map(jsonResponse: PolygonResponse): FinishArea = FinishArea(
        jsonResponse.coordinates.map { point -> point.map { coordinate -> coordinate.toGeoPoint() } },
    )
}
