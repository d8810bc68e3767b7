/*
 * Draws a gas-station icon on a Mapbox map for features in its own GeoJSON source, which it
 * exposes to MapOverlay; all setup runs once in init.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource

import ru.belkacar.belkacar.R

class GasStationRefillGuide(
    map: MapboxMap,
    theme: Resources.Theme
) : MapOverlay() {
    private val refillLayer: SymbolLayer = symbolLayer("gas_station_layer_refill_guide", "gas_station_source_refill_guide") {
        iconImage("gas_station_refill_guide")
        // Icons show even when they collide, and they do not hide other symbols.
        iconAllowOverlap(true)
        iconIgnorePlacement(true)
    }

    private val refillSource: GeoJsonSource = geoJsonSource("gas_station_source_refill_guide")

    init {
        // Image and source go in before the layer, which refers to both by id.
        addImage(map, "gas_station_refill_guide", theme.getDrawable(R.drawable.ic_symbol_gas_station).toBitmap())
        addSourceIfMissing(map, refillSource)
        addLayerIfMissing(map, "pin fuel", refillLayer)
    }

    override val source: GeoJsonSource
        get() = refillSource
}
