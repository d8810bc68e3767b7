/*
 * Holds one Wi-Fi network entry: a MAC string, an optional signal strength and an optional age.
 */
package io.appmetrica.analytics.impl

data class WifiNetworkEntity(
    val mac: String,
    val signalStrength: Int?,
    val age: Long?,
) : Marker19
