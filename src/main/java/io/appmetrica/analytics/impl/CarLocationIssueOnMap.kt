/*
 * Holds a latitude and longitude point with a radius, a colour string and an opacity.
 */
package io.appmetrica.analytics.impl

data class CarLocationIssueOnMap(
    val latitude: Double,
    val longitude: Double,
    val radius: Int,
    val color: String,
    val opacity: Double,
)
