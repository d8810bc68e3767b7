package io.appmetrica.analytics.impl

// GeoJSON feature with an optional geometry and properties
data class GeoJsonFeature(
    val geometry: GeoGeometry? = null,
    val properties: Map<*, *>? = null
) : Geometry, ChatElement {

    override val type: Geometry.Type2 = Geometry.Type2.FEATURE

    /**
     * Leaves out type; either field may print as null.
     */
    override fun toString(): String = "Feature(geometry=$geometry, properties=$properties)"
}
