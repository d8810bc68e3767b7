/*
 * Represents a polygon on the globe as a list of rings, where the first ring is the outer boundary
 * and any later rings are holes. The area is the absolute spherical area of the outer ring minus
 * the absolute area of each hole. The centroid is taken from the outer ring alone.
 */
package io.appmetrica.analytics.impl

import kotlin.math.abs
import kotlin.math.sin

data class GeoArea(
    val positions: List<List<GeoPoint>>
) : MeasuredShape, ChatElement {

    override val type: Geometry.Type2 = Geometry.Type2.POLYGON

    val exterior: List<GeoPoint>
        get() {
            // An empty position list gives an empty exterior instead of throwing.
            return if (positions.isNotEmpty()) positions.first() else listOf()
        }

    val holes: List<List<GeoPoint>>
        get() {
            // Every ring after the first is a hole.
            return if (positions.size > 1) positions.subList(1, positions.size) else listOf()
        }

    /**
     * Sums (lon3 - lon1) * sin(lat2) in radians over each run of three consecutive points,
     * wrapping around the ring, then scales the sum by r squared over 2. The sign follows the
     * ring's winding, which is why callers take the absolute value.
     */
    private fun ringArea(ring: List<GeoPoint>): Double {
        val size = ring.size
        return if (size > 2) {
            var area = 0.0
            for (i in 0 until size) {
                var i1: Int
                var i2: Int
                // These two cases wrap the indices past the end of the ring. With 4 points, i = 2
                // uses points 3 and 0, and i = 3 uses points 0 and 1.
                when (i) {
                    size - 2 -> {
                        i1 = size - 1
                        i2 = 0
                    }

                    size - 1 -> {
                        i1 = 0
                        i2 = 1
                    }

                    else -> {
                        i1 = i + 1
                        i2 = i + 2
                    }
                }
                val p1 = ring[i]
                val p2 = ring[i1]
                val p3 = ring[i2]
                area += (Math.toRadians(p3.longitude) - Math.toRadians(p1.longitude)) * sin(
                    Math.toRadians(
                        p2.latitude
                    )
                )
            }
            // 6378137 m is the equatorial radius of the Earth (WGS 84)
            area = area * 6378137.0 * 6378137.0 / 2
            area
        } else {
            // A ring with fewer than three points has zero area.
            0.0
        }
    }

    override fun centroid(): GeoPoint {
        // Only the outer ring counts, and first() throws NoSuchElementException when positions is
        // empty.
        return PolygonCentroid.centroid(positions.first())
    }

    /**
     * @return the surface area.
     */
    override fun area(): Double {
        var area = 0.0
        // With no rings the area is 0.0.
        if (positions.isNotEmpty()) {
            area += abs(ringArea(positions[0]))
            for (i in 1 until positions.size) {
                area -= abs(ringArea(positions[i]))
            }
        }
        return area
    }

    override fun toString(): String = "Polygon(positions=$positions)"
}
