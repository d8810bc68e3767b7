/*
 * Sets up the Mapbox sources and layers for a radar area on the map. A polygon source is drawn
 * both as a fill and as an outline, and a separate center-point source is drawn as a pin symbol.
 * The layer and source objects are built as properties and handed to the MapDataRenderer base
 * through the getter overrides. The init block registers the pin image, then adds the sources
 * before the layers that read them.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import ru.belkacar.belkacar.R

class RadarMapLayers(map: MapboxMap, theme: Resources.Theme) : MapDataRenderer(map, theme) {
    override fun getFillLayer(): Layer = fillLayer
    override fun getLineLayer(): Layer = outlineLayer
    override fun getSymbolLayer(): Layer = symbolLayer
    override fun getPolygonSource(): GeoJsonSource = radarSource

    /**
     * The fill and outline layers both read radar_source, the source returned by getPolygonSource;
     * the pin layer reads radar_source_center, returned by getPointSource.
     */
    private val fillLayer = fillLayer("radar_fill_layer", "radar_source") { mapFillLayer(theme) }
    private val symbolLayer = symbolLayer("radar_pin_layer", "radar_source_center") { mapSymbolLayer() }
    private val outlineLayer = lineLayer("radar_outline_layer", "radar_source") { mapLineLayer(theme) }
    private val radarSource = geoJsonSource("radar_source") { mapRadarSource() }
    private val radarCenterSource = geoJsonSource("radar_source_center") { mapRadarCenterSource() }

    override fun getPointSource(): GeoJsonSource = radarCenterSource

    init {
        // The pin drawable is turned into a bitmap and registered under img_isochrone_pin before
        // any layer is added.
        map.addImage("img_isochrone_pin", theme.getDrawable(R.drawable.ic_symbol_radar_isochrone_default).toBitmap())
        // Both sources are added before the layers that draw from them.
        map.addSourceIfMissing(radarSource)
        map.addSourceIfMissing(radarCenterSource)
        // The pin layer is added only when the style has no layer with its id; if map.style is
        // null, the check passes but the safe call adds nothing.
        if (map.style?.getLayer(symbolLayer.layerId) == null) {
            map.style?.addLayer(this@RadarMapLayers.symbolLayer)
        }
        // The outline and the fill get the same "radar polygon" argument, and the outline is added
        // first.
        map.addLayerIfMissing("radar polygon", outlineLayer)
        map.addLayerIfMissing("radar polygon", fillLayer)
    }
}
