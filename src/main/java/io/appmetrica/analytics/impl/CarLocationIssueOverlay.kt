/*
 * Sets up a map overlay for car location issues. Constructing it creates a GeoJSON source and a
 * fill layer that share the source id, and registers both on the given map unless they are already
 * there.
 */
package io.appmetrica.analytics.impl

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource

class CarLocationIssueOverlay(map: MapboxMap) : MapSourceController() {
    override val source: GeoJsonSource = geoJsonSource(SOURCE_ID)
    val layer: FillLayer = fillLayer(LAYER_ID, SOURCE_ID) {}

    /**
     * The source is added before the layer because the layer refers to it by SOURCE_ID.
     */
    init {
        MapUtilsKt.addSourceIfMissing(map, source)
        MapUtilsKt.addLayerIfMissing(map, "car location issue", layer)
    }

    private companion object {
        private const val SOURCE_ID = "car_location_issue_source"
        private const val LAYER_ID = "car_location_issue_layer"
    }
}
