package io.appmetrica.analytics.impl

import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** Conversions between the renderer's points and bounds and the app's LatLng (hG0). */
object N10 {
    @JvmStatic
    fun P(point: Point): hG0 = hG0(point.latitude(), point.longitude())

    @JvmStatic
    fun Q(bounds: CoordinateBounds): Pair<hG0, hG0> = P(bounds.southwest) to P(bounds.northeast)

    @JvmStatic
    fun R(latLng: hG0): Point = Point.fromLngLat(latLng.longitude, latLng.latitude)

    @JvmStatic
    fun S(bounds: Pair<hG0, hG0>): CoordinateBounds = CoordinateBounds(R(bounds.first), R(bounds.second))

    /** A single as RxJava assembles it (its assembly hook). */
    @JvmStatic
    fun <T : Any> K(single: Single<T>): Single<T> = RxJavaPlugins.onAssembly(single)
}
