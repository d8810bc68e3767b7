package io.appmetrica.analytics.impl

/** Fits the camera to a path once the map's container has laid out. */
class FitInViewportRunnable(
    private val controller: MapCameraController,
    private val path: LatLngPath,
    private val zoomOutOnly: Boolean,
    private val maxPaddings: Boolean,
    private val shift: Boolean,
    private val minZoom: Double?,
) : Runnable {
    override fun run() = controller.fitBounds(path, zoomOutOnly, maxPaddings, shift, minZoom)
}

/** Moves the camera to a point at a zoom. */
class ZoomRunnable(
    private val controller: MapCameraController,
    private val zoom: Double,
    private val point: DestinationPoint,
) : Runnable {
    override fun run() = controller.moveTo(zoom, point)
}
