package io.appmetrica.analytics.impl

/** A location fix of the user: o() latitude, p() longitude, n() the point. */
data class LocationFix(val latitude: Double, val longitude: Double) {
    fun o() = latitude
    fun p() = longitude
    fun n(): hG0 = hG0(latitude, longitude)
}
