/*
 * Draws the path to a car on a Mapbox map as a line layer, plus a symbol layer for the distance,
 * both fed from one GeoJSON source. Construction registers the source and both layers on the map,
 * and the gradient expression is built from the theme's colorPrimary.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import android.graphics.Color
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import ru.belkacar.belkacar.R

class RoadToCarLayers(map: MapboxMap, theme: Resources.Theme) : GaugeLayer(map, theme) {
    val roadToCarLayer: LineLayer = lineLayer("road_to_car_layer", "road_to_car_source", LayerBlock(28))
    val distanceToCarLayer: SymbolLayer = symbolLayer("distance_to_car_layer", "road_to_car_source", LayerStyleFunction(theme, 2))
    override val roadToCarSource: GeoJsonSource = geoJsonSource("road_to_car_source", SourceBlock(1))

    /**
     * The three properties above are set first because Kotlin runs initializers in declaration
     * order; the source is added before the layers that name it.
     */
    init {
        addSourceIfMissing(map, roadToCarSource)
        addLayerIfMissing(map, "distance to target", distanceToCarLayer)
        addLayerIfMissing(map, "route to car", roadToCarLayer)
    }

    override fun getLayer(): Layer = distanceToCarLayer

    override fun createExpression(value: Double, theme: Resources.Theme): Expression {
        // The color is split into its 0–255 channels, which are passed as doubles together with
        // value to RouteGradientBlock.
        val e = DimensionUtils.resolveThemeAttributeData(theme, R.attr.colorPrimary)
        val red = Color.red(e).toDouble()
        val blue = Color.blue(e).toDouble()
        val green = Color.green(e).toDouble()
        return interpolate(RouteGradientBlock(value, red, green, blue))
    }

    override fun createLineLayer(): LineLayer = roadToCarLayer


}
