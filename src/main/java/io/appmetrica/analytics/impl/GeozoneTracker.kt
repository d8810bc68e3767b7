/*
 * Decides on each camera change whether the visible map area shows a known geozone, then fires one
 * of two callbacks. Callers set geozones, enabled and the callbacks. A match needs an idle camera,
 * tracking enabled and zoom of at least 12. The first zone in list order that overlaps the view
 * and is large enough wins. reset disposes the subscription and clears the zones, so later changes
 * report no geozone until zones are set again.
 */
package io.appmetrica.analytics.impl

import com.mapbox.maps.CoordinateBounds
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

class GeozoneTracker {

    data class GeozoneMetadata(
        val id: String,
        val title: String,
        val description: String,
        val centerLatitude: Double,
        val centerLongitude: Double,
        val latitudeNorth: Double,
        val latitudeSouth: Double,
        val longitudeEast: Double,
        val longitudeWest: Double,
        val viewportLongitudeWidth: Double,
        val viewportLatitudeHeight: Double // viewport width and height
    )

    var subscription: AtomicReference<*> = ActionDisposable(Actions.EMPTY)
    var geozones: List<GeozoneMetadata> = emptyList()
    var enabled = false
    var onGeozoneFound: (String) -> Unit = StringCallbackGroup(11)
    var onNoGeozone: () -> Unit = CallbackGroup(2)

    fun reset() {
        (subscription as Disposable).dispose()
        geozones = emptyList()
    }

    fun onCameraChanged(bounds: CoordinateBounds, zoom: Double, state: CameraState) {
        // Any failed condition falls through to onNoGeozone, so a moving camera or zoom 11.9
        // always reports no zone.
        if (state == CameraState.IDLE && enabled && zoom >= 12.0) {
            // Example: a view 0.4 degrees wide needs viewportLongitudeWidth of at least 0.1,
            // unless the height test passes instead.
            val geozone = geozones.firstOrNull { geozone ->
                val southwest = bounds.southwest
                val northeast = bounds.northeast
                val north = northeast.latitude()
                val south = southwest.latitude()
                val east = northeast.longitude()
                val west = southwest.longitude()
                // the zone has to overlap the visible area
                if (!(geozone.latitudeNorth >= south && geozone.latitudeSouth <= north) ||
                    !(geozone.longitudeEast >= west && geozone.longitudeWest <= east)
                ) {
                    return@firstOrNull false
                }
                // and cover at least a quarter of the visible width or height
                geozone.viewportLongitudeWidth >= abs(east - west) / 4.0 ||
                    geozone.viewportLatitudeHeight >= abs(north - south) / 4.0
            }
            if (geozone != null) {
                onGeozoneFound(geozone.id)
                return
            }
        }
        onNoGeozone()
    }
}
