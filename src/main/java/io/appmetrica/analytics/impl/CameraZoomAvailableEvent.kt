/*
 * An analytics event that carries the camera's minimum zoom, and compares equal only to another
 * such event with the same zoom.
 */
package io.appmetrica.analytics.impl

class CameraZoomAvailableEvent(
	val minZoom: Float,
) : CustomAnalyticsEvent("cam_x_zoom_less_1_is_avlbl") {

	override fun params(): Map<String, Float> = mapOf(
		"min_zoom" to minZoom,
	)

	override fun toString(): String = "CAMERA_X_ZOOM_LESS_1_IS_AVAILABLE(minZoom=$minZoom)"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CameraZoomAvailableEvent) return false
		// compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
		// Float.hashCode below.
		return minZoom.compareTo(other.minZoom) == 0
	}

	override fun hashCode(): Int = minZoom.hashCode()
}
