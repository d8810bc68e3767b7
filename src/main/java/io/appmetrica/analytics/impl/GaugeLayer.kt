/*
 * Base for a map line layer fed by a GeoJSON source, with a point buffer and visibility and dirty
 * flags. Subclasses provide the layer, the source, the line layer and an expression built from
 * total seconds and the theme.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

abstract class GaugeLayer(val map: MapboxMap, val theme: Resources.Theme) {

    var isVisible: Boolean = false
    var isDirty: Boolean = false

    val buffer = PointBuffer()

    /**
     * Clears the buffer, replaces the source's features with an empty collection and resets
     * isDirty, without checking isVisible.
     */
    fun update() {
        buffer.clear()
        source.featureCollection(FeatureCollection.fromFeatures(emptyList()))
        isDirty = false
    }

    val minuteRange = 1..59
    val angleRange = 1..179

    abstract val layer: Layer

    abstract val source: GeoJsonSource

    abstract fun createLineLayer(): LineLayer

    abstract fun createExpression(totalSeconds: Double, theme: Resources.Theme): Expression

}
