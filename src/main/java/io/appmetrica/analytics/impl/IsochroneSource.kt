/*
 * Suspends to load Int-keyed isochrones around a center for the given contour minutes.
 */
package io.appmetrica.analytics.impl

interface IsochroneSource {
    suspend fun load(
        center: LatLng,
        contoursMinutes: IntArray,
        isochroneContext: IsochroneContext
    ): Map<Int, Isochrones.Isochrone>
}
