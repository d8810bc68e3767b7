/*
 * Sets up map layers for special-parking zones: one GeoJSON source with clustering off, plus an
 * icon layer and a text layer that both read from it. Construction registers three images on the
 * map, then adds the source and the two layers only if they are absent, so a second instance on
 * the same map does not duplicate them. The layer and source properties are declared above the
 * init block and so are initialized first, which means they already exist when init adds them.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import ru.belkacar.belkacar.R

class GeozoneParkingLayers2(map: MapboxMap, context: Context, markerInterface: MarkerInterface9) :
    MapContext(map, context, markerInterface) {
    override val iconLayer: SymbolLayer =
        symbolLayer(GEOZONE_ICON_SPECIAL_PARKING_LAYER_ID, GEOZONE_SPECIAL_PARKING_SOURCE_ID) {
            iconImage(PARKING_DEFAULT_ICON_ID)
        }

    override val textLayer: SymbolLayer =
        symbolLayer(GEOZONE_TEXT_SPECIAL_PARKING_LAYER_ID, GEOZONE_SPECIAL_PARKING_SOURCE_ID) {
            iconImage(PARKING_CONTENT_DEFAULT_ICON_ID)
            // The label text is drawn in the platform's black color, resolved through the context.
            textColor(context.getColor(android.R.color.black))
        }

    override val source: GeoJsonSource =
        geoJsonSource(GEOZONE_SPECIAL_PARKING_SOURCE_ID) {
            cluster(false)
        }

    companion object {
        const val GEOZONE_ICON_SPECIAL_PARKING_LAYER_ID = "geozone_icon_special_parking_layer"
        const val GEOZONE_TEXT_SPECIAL_PARKING_LAYER_ID = "geozone_text_special_parking_layer"
        const val GEOZONE_SPECIAL_PARKING_SOURCE_ID = "geozone_special_parking_source"
        const val PARKING_DEFAULT_ICON_ID = "parking_default"
        const val PARKING_CONTENT_DEFAULT_ICON_ID = "parking_content_default"
        const val PAID_PARKING_CONTENT_DEFAULT_ICON_ID = "paid_parking_content_default"
    }

    init {
        addImage(
            map,
            PARKING_DEFAULT_ICON_ID,
            DrawableBitmaps.toBitmap(context.theme.getDrawable(R.drawable.ic_symbol_parking_default)),
        )
        // The numeric arguments go to addStretchableImage unchanged. The two badge images differ
        // only in their drawable and in the first, third and fifth of these values (20, 20, 21
        // here against 36, 36, 37 below).
        addStretchableImage(
            map,
            PARKING_CONTENT_DEFAULT_ICON_ID,
            context.theme,
            R.drawable.ic_symbol_parking_content_default,
            20,
            18,
            20,
            11,
            21,
            27,
            false,
        )
        addStretchableImage(
            map,
            PAID_PARKING_CONTENT_DEFAULT_ICON_ID,
            context.theme,
            R.drawable.ic_symbol_paid_parking_zone_badge,
            36,
            18,
            36,
            11,
            37,
            27,
            false,
        )

        // The source is added before the layers, so the source id the layers point to is already
        // on the map.
        addSourceIfMissing(map, source)
        // Both layers get the same "marker geozone" argument, and the icon layer is added before
        // the text layer.
        addLayerIfMissing(map, "marker geozone", iconLayer)
        addLayerIfMissing(map, "marker geozone", textLayer)
    }
}
