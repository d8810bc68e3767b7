/*
 * Point shape that wraps one position, has zero radius, and reads its coordinates from that
 * position.
 */
package io.appmetrica.analytics.impl

public data class PointGeometry(
    override val position: GeoPosition
) : GeometryShape, ChatElement {
    public override val type: Geometry.Type2 = Geometry.Type2.POINT
    public override val radius: Double
        get() = 0.0

    /**
     * These coordinates are read once at construction. Because they are body properties, they are
     * left out of the data class equals, hashCode and copy, which use position only.
     */
    public val longitude: Double = position.longitude
    public val latitude: Double = position.latitude
    public val altitude: Double? = position.altitude
    public val center: GeoPosition
        get() = position

    override fun toString(): String = "Point(position=$position)"
}
