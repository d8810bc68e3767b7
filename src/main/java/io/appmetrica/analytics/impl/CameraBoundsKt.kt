/*
 * Animates the map camera with an ease so that the given coordinate bounds fit the view, inset on
 * each edge by the layout's start value for that edge.
 */
package io.appmetrica.analytics.impl

import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.easeTo

fun MapboxMap.easeCameraToBounds(bounds: CoordinateBounds, layout: MarkerInterface9) {
    easeTo(
        cameraForCoordinateBounds(
            bounds,
            with(layout as BottomSheetLayout) {
                // The insets follow EdgeInsets' top, left, bottom, right order, and the cast above
                // throws ClassCastException if layout is not a BottomSheetLayout.
                EdgeInsets(
                    getStart(EdgeSide.TOP).toDouble(),
                    getStart(EdgeSide.LEFT).toDouble(),
                    getStart(EdgeSide.BOTTOM).toDouble(),
                    getStart(EdgeSide.RIGHT).toDouble(),
                )
            }
        ))
}
