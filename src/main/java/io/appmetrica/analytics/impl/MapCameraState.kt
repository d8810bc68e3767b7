package io.appmetrica.analytics.impl

/**
 * The map's camera as the map screen reports it: j() the visible centre, k() the camera's centre,
 * l() zoom, h() bearing, i() the bounds shown (south-west and north-east corners; none when unknown).
 */
data class MapCameraState(
    val center: hG0,
    val cameraCenter: hG0,
    val zoom: Double,
    val bearing: Double,
    val bounds: Pair<hG0, hG0>?,
) {
    fun j() = center
    fun k() = cameraCenter
    fun l() = zoom
    fun h() = bearing
    fun i() = bounds
}
