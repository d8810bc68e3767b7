// Stand-in for Mapbox's gestures plugin: keeps its settings and listeners, which tests may call.
// See stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)

    fun onMove(detector: MoveGestureDetector): Boolean

    fun onMoveEnd(detector: MoveGestureDetector)
}

class GesturesPlugin {
    val settings = GesturesSettings()
    /**
     * Listeners are only kept here, and nothing calls them, whereas Mapbox calls them on the map's
     * taps and drags.
     */
    val mapClickListeners = ArrayList<OnMapClickListener>()
    val moveListeners = ArrayList<OnMoveListener>()

    fun updateSettings(block: GesturesSettings.() -> Unit) {
        settings.block()
    }

    fun addOnMapClickListener(listener: OnMapClickListener) {
        mapClickListeners += listener
    }

    fun removeOnMapClickListener(listener: OnMapClickListener) {
        mapClickListeners -= listener
    }

    fun addOnMoveListener(listener: OnMoveListener) {
        moveListeners += listener
    }

    fun removeOnMoveListener(listener: OnMoveListener) {
        moveListeners -= listener
    }
}

val MapView.gestures: GesturesPlugin
    get() = plugins.getOrPut("gestures") { GesturesPlugin() } as GesturesPlugin

private val MapboxMap.gesturesPlugin: GesturesPlugin
    get() = plugins.getOrPut("gestures") { GesturesPlugin() } as GesturesPlugin

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) = gesturesPlugin.addOnMapClickListener(listener)

fun MapboxMap.addOnMoveListener(listener: OnMoveListener) = gesturesPlugin.addOnMoveListener(listener)
