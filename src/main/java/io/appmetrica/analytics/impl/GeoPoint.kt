package io.appmetrica.analytics.impl

/** A position of a shape's ring in degrees. */
data class GeoPoint(
    val latitude: Double,
    val longitude: Double,
)

/** A closed shape with a centre and a surface. */
interface MeasuredShape : Geometry {
    fun centroid(): GeoPoint
    fun area(): Double
}

/** The centre of a ring of points. */
object PolygonCentroid {

    /** The area-weighted centre of the ring; the mean of its points when it has no surface. */
    fun centroid(ring: List<GeoPoint>): GeoPoint {
        var area = 0.0
        var lat = 0.0
        var lon = 0.0
        for (i in ring.indices) {
            val a = ring[i]
            val b = ring[(i + 1) % ring.size]
            val cross = a.longitude * b.latitude - b.longitude * a.latitude
            area += cross
            lon += (a.longitude + b.longitude) * cross
            lat += (a.latitude + b.latitude) * cross
        }
        if (area == 0.0) return GeoPoint(ring.map { it.latitude }.average(), ring.map { it.longitude }.average())
        return GeoPoint(lat / (3 * area), lon / (3 * area))
    }
}

/** A zone's GeoJSON: a feature holding the zone's geometry. */
typealias GeoJson = GeoJsonFeature
typealias GeoGeometry = Geometry
