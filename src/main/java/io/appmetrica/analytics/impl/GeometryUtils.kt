/*
 * Converts between the map renderer's Point and CoordinateBounds and the app's LatLng and
 * LatLngPath, in both directions. Bounds pass through their southwest and northeast corners, and
 * each corner is converted like a single point.
 */
package io.appmetrica.analytics.impl

import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds

/**
 * Conversions between the app's map points and the map renderer's.
 */
object GeometryUtils {
    /** GeoJSON points hold longitude first. */
    @JvmStatic
    fun toLatLng(point: Point): LatLng = LatLng(point.latitude(), point.longitude())

    @JvmStatic
    fun toPoint(latLng: LatLng): Point = latLng.toPoint2()

    /**
     * The LatLng that toLatLng builds is returned as the DestinationPoint, with no further
     * conversion.
     */
    @JvmStatic
    fun toDestinationPoint(point: Point): DestinationPoint = toLatLng(point)

    /**
     * Only the two corners are carried over, and fromCorners rebuilds the path from them.
     */
    @JvmStatic
    fun toLatLngPath(bounds: CoordinateBounds): LatLngPath =
        LatLngPath.fromCorners(toLatLng(bounds.southwest), toLatLng(bounds.northeast))

    @JvmStatic
    fun toCoordinateBounds(path: LatLngPath): CoordinateBounds =
        CoordinateBounds(path.southwest.toPoint2(), path.northeast.toPoint2())
}
