/*
 * Holds one location fix with coordinates, altitude, accuracy, time, an optional mock flag and
 * provider; latLng builds a new LatLng on each read.
 */
package io.appmetrica.analytics.impl

public data class Location(
    public val latitude: Double,
    public val longitude: Double,
    public val altitude: Double,
    public val accuracy: Float,
    public val unixTime: Long,
    public val isMock: Boolean?,
    public val provider: String?,
) : Marker19 {
    public val latLng: LatLng
        get() = LatLng(latitude, longitude)

}
