package io.appmetrica.analytics.impl

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.Layer

/** The map helpers (MapUtils) under the name the screens call them: e the visible bounds, f a layer's visibility. */
object MapHelpers {
    @JvmStatic fun visibleBounds(map: MapboxMap) = map.getVisibleBounds()

    @JvmStatic fun setLayerVisible(layer: Layer, visible: Boolean) = layer.setVisible(visible)
}
