package io.appmetrica.analytics.impl

import com.mapbox.maps.CoordinateBounds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The bounds that the map's camera shows, set with c(bounds) each time the camera rests. */
class MapBoundsProvider {
    private val current = MutableStateFlow<CoordinateBounds?>(null)
    val bounds: StateFlow<CoordinateBounds?> = current

    fun c(bounds: CoordinateBounds) {
        current.value = bounds
    }
}
