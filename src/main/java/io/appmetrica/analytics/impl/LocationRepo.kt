/*
 * Suspending access to one location and to a list of locations, plus a switch for high accuracy.
 */
package io.appmetrica.analytics.impl

interface LocationRepo {
    suspend fun getLocation(): GeoLocation

    suspend fun getLocations(): List<GeoLocation>

    suspend fun setHighAccuracy(isHighAccuracy: Boolean)
}
