/*
 * Holds isochrone contours under integer keys, each with a center, an outline path and minutes
 * defaulting to 0.
 */
package io.appmetrica.analytics.impl

data class Isochrones(
    val isochrones: Map<Int, Isochrone>
) : Marker19 {

    data class Isochrone(
        val center: LatLng,
        val path: List<LatLng>,
        val contourMinutes: Int = 0
    )
}
