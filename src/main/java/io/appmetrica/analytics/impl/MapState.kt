package io.appmetrica.analytics.impl

/**
 * @param viewportCenter The center of the visible viewport.
 * @param cameraPosition The coordinates where the camera stands at the moment.
 * @param zoom The current zoom level on the map.
 * @param bearing The angle between the direction of north and the camera's down-up axis
 */
internal data class MapState(
    val viewportCenter: LatLng,
    val cameraPosition: LatLng,
    val zoom: Double,
    val bearing: Double,
    val bounds: LatLngPath?
)
