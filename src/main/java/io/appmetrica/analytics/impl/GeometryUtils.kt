package io.appmetrica.analytics.impl

import com.mapbox.geojson.Point

/**
 * Conversions between the app's map points and the map renderer's.
 */
object GeometryUtils {
    /** GeoJSON points hold longitude first. */
    @JvmStatic
    fun toLatLng(point: Point): LatLng = LatLng(point.latitude(), point.longitude())
}
