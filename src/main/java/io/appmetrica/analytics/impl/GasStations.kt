/*
 * Bundles gas stations with an optional minimum zoom, which defaults to an empty list and null.
 */
package io.appmetrica.analytics.impl

data class GasStations(
    val gasStations: List<GasStationInfo> = emptyList(),
    val minZoom: Float? = null
)
