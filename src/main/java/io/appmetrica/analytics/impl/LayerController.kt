/*
 * Base for map layer controllers: subclasses build a layer and a GeoJSON source, and the shared
 * methods adjust or empty what is on the Mapbox map. setMinZoom acts only when the map has a style
 * containing a layer with the built layer's id, and otherwise does nothing.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

abstract class LayerController(
    val map: MapboxMap,
    theme: Resources.Theme,
    val styleProvider: StyleProvider,
) {
    var initialized = false

    var listener: (String) -> Unit = {}

    var subscription: Disposable? = null

    abstract fun createLayer(): Layer

    abstract fun createSource(): GeoJsonSource

    fun setMinZoom(minZoom: Double) {
        // A fresh layer object is built only to learn its id; the zoom change goes to the layer
        // already in the style.
        val layer = createLayer()
        map.getStyle()?.getLayer(layer.layerId)?.minZoom(minZoom)
    }

    fun clearComponents() {
        // The subscription is disposed and dropped before the source is emptied, so a later clear
        // finds nothing left to dispose.
        subscription?.dispose()
        subscription = null
        createSource().featureCollection(emptyFeatureCollection)
    }

    data class ComponentsToDraw(
        val featureCollection: FeatureCollection,
    )
}
