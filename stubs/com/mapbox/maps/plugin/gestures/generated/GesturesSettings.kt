// Stand-in for Mapbox's gesture settings; see stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.plugin.gestures.generated

/**
 * Holds only seven of Mapbox's gesture settings.
 */
class GesturesSettings {
    var rotateEnabled = true
    var pitchEnabled = true
    var scrollEnabled = true
    var pinchToZoomEnabled = true
    var quickZoomEnabled = true
    var doubleTapToZoomInEnabled = true
    var doubleTouchToZoomOutEnabled = true
}
