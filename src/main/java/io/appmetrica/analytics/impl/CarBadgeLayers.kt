/*
 * Sets up badge symbol layers on a Mapbox map. One layer shows current badges and one shows other
 * badges, and each reads its own GeoJSON source by id. The init block registers two stretchable
 * badge images, then adds the sources and the layers, each only if it is missing. getLayer exposes
 * the current-badge layer, while getHighlightLayer and getHighlightSource expose the other-badge
 * pair.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import ru.belkacar.belkacar.R

class CarBadgeLayers(
    map: MapboxMap,
    theme: Resources.Theme
) : GeoMapLayer(map, theme) {

    val otherLayer: SymbolLayer =
        symbolLayer("other_badges_layer", "other_badges_source", LayerStyleLambda(theme, 0))
    override val source: GeoJsonSource = geoJsonSource("current_badges_source")
    val secondLayer = createLayer(theme)
    val secondaryLayerSource = geoJsonSource("other_badges_source")

    /**
     * The four properties above are declared first, so they are initialized before this block uses
     * them. Sources are added before the layers that reference them by id.
     */
    init {
        addStretchableImage(
            map,
            "model_badge_content_default",
            theme,
            R.drawable.ic_symbol_car_model_badge_default,
            15, 13, 11, 6, 19, 22, false
        )
        addStretchableImage(
            map,
            "model_badge_content_current",
            theme,
            R.drawable.ic_symbol_car_model_badge_current,
            15, 13, 11, 6, 19, 22, false
        )
        addSourceIfMissing(map, secondaryLayerSource)
        addSourceIfMissing(map, source)
        addLayerIfMissing(map, "car badge", otherLayer)
        addLayerIfMissing(map, "car badge", secondLayer)
    }

    private fun createLayer(theme: Resources.Theme): SymbolLayer {
        return symbolLayer("current_badges_layer", "current_badges_source", CurrentLayerStyleLambda(theme, 0))
    }

    override fun getHighlightLayer(): Layer = otherLayer

    override fun getHighlightSource(): GeoJsonSource = secondaryLayerSource

    override fun getLayer(): Layer = secondLayer
}
