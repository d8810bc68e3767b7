package io.appmetrica.analytics.impl

import com.mapbox.geojson.Point

/**
 * A point on the map in degrees. The third value is optional.
 */
data class LatLng(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double? = null,
) {
    fun g() = latitude
    fun h() = longitude
}

/** Other names that callers use for LatLng. */
typealias hG0 = LatLng
typealias DestinationPoint = LatLng

/** The renderer's point for this one, longitude first. */
fun LatLng.toPoint2(): Point = Point.fromLngLat(longitude, latitude)
