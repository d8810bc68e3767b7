/*
 * Sets up a gas-station symbol layer on the map. Construction registers the station icon, a
 * GeoJSON source and a layer that reads that source, all from init. The base class's create hooks
 * then get back these same instances rather than new ones.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import ru.belkacar.belkacar.R

class GasStationLayerHolder(mapboxMap: MapboxMap, theme: Resources.Theme, userRepository: UserRepository) :
    LayerController(mapboxMap, theme, userRepository) {

    /**
     * The source id given here must equal the id of gasStationSource, or the layer has no features
     * to draw.
     */
    val gasStationLayer: SymbolLayer =
        symbolLayer("gas_station_layer", "gas_station_source", LayerStyleBlock(16))

    val gasStationSource: GeoJsonSource = geoJsonSource("gas_station_source")

    init {
        // The icon is registered under "gas_station" before the layer is added, so the image
        // exists when the layer is added to the map.
        mapboxMap.registerImage(
            "gas_station",
            toBitmap(theme.getDrawable(R.drawable.ic_symbol_gas_station))
        )
        mapboxMap.registerSource(gasStationSource)
        mapboxMap.registerLayer("pin fuel", gasStationLayer)
    }

    override fun createSource() = gasStationSource

    override fun createLayer() = gasStationLayer
}
