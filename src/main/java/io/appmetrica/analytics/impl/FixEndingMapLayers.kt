/*
 * Builds the Mapbox fill, outline and pin layers for the fix-ending zone and registers them with
 * the map during construction. The fill and outline layers both draw from fix_ending_fill_source,
 * and the pin layer draws from fix_ending_pin_source. Both sources start with no data, so nothing
 * shows until other code fills them. The init block registers the pin image and both sources
 * before the layers that name them, because a layer's image and source ids must already exist on
 * the map.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import ru.belkacar.belkacar.R

class FixEndingMapLayers(
    map: MapboxMap,
    theme: Resources.Theme
) : MapZoneLayers() {
    /**
     * The fill colour comes from a drawable selector, with transparent as the fallback colour.
     */
    override val fillLayer: FillLayer = fillLayer("fix_ending_fill_layer", "fix_ending_fill_source") {
        fillColor(
            theme.getColorByDrawable(R.drawable.selector_fix_ending_fill, R.color.transparent)
        )
    }

    override val outlineLayer: LineLayer = lineLayer("fix_ending_outline_layer", "fix_ending_fill_source") {
        lineWidth(1.0)
        lineColor(theme.getColorSafely(R.color.colorGrey1))
    }

    /**
     * A bottom anchor puts the pin's tip on the point, and ignore-placement lets other symbols
     * draw even where they collide with this icon.
     */
    override val pinLayer: SymbolLayer = symbolLayer("fix_ending_pin_layer", "fix_ending_pin_source") {
        iconImage(ConstantValue("img_fix_ending_pin"))
        iconAnchor(IconAnchor.BOTTOM)
        iconIgnorePlacement(ConstantValue(true))
    }

    override val fillSource: GeoJsonSource = geoJsonSource("fix_ending_fill_source") {
    }

    override val pinSource: GeoJsonSource = geoJsonSource("fix_ending_pin_source") {
    }

    init {
        zoneState = ZoneStateHolder(ZoneState.DEFAULT)

        val pinBitmap = theme.getDrawable(R.drawable.ic_symbol_fix_ending_pin).toBitmap()
        // This image id must match the iconImage value in pinLayer, or the pin has no icon.
        map.addStyleImage("img_fix_ending_pin", pinBitmap)

        map.addSourceIfMissing(fillSource)
        map.addSourceIfMissing(pinSource)
        // All three layers are added with the same "fix_ending_zone" argument, in the order pin,
        // fill, outline.
        map.addLayerIfMissing("fix_ending_zone", pinLayer)
        map.addLayerIfMissing("fix_ending_zone", fillLayer)
        map.addLayerIfMissing("fix_ending_zone", outlineLayer)
    }
}
