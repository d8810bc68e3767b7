/*
 * Draws a car marker on a Mapbox map as a symbol layer fed by a GeoJSON source, and passes both to
 * the MapComponentLayer base through its two getters. Construction registers the source and the
 * layer with the map, adding each only when it is absent.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource

public class CarMarkerOverlay(map: MapboxMap, context: Context) : MapComponentLayer(map, context) {
    /**
     * The icon is the image registered as "car-marker", centred on its point and drawn at 0.35
     * scale.
     */
    val carLayer = symbolLayer(LAYER_CAR_ID, SOURCE_CAR_ID) {
        iconImage("car-marker")
        iconAnchor(IconAnchor.CENTER)
        iconSize(0.35)
    }
    val carSource = geoJsonSource(SOURCE_CAR_ID)
    /**
     * Runs after both fields are set, since it reads them, and the source goes in before the layer
     * that refers to it by id.
     */
    init {
        map.addSourceIfMissing(carSource)
        map.addLayerIfMissing("pin car", carLayer)
    }

    override fun getLayer(): Layer = carLayer
    override fun getSource(): GeoJsonSource = carSource

    public companion object {
        private const val LAYER_CAR_ID = "car_layer"
        private const val SOURCE_CAR_ID = "car_source"
    }
}
