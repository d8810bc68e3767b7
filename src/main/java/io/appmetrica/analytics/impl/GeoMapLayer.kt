/*
 * Shows cars from a GeoJSON source on a MapboxMap, with a second source for highlights. Subclasses
 * supply both sources and the layers. toFeature turns each MapCar into a point Feature whose
 * properties the layer filter reads. The filter is held as three parts (selectedKeys,
 * excludeFilter, baseFilter), and changing them has no effect until applyFilter pushes their
 * conjunction to the layer. reset disposes the current subscription and empties both sources.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.dsl.generated.not
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import io.reactivex.disposables.Disposable
import kotlin.math.roundToLong

abstract class GeoMapLayer(
    val map: MapboxMap,
    theme: Resources.Theme,
) {
    companion object {
        /**
         * The rounding scales, rounds and divides back: lng 37.6173456 becomes 3761734.56, rounds
         * to 3761735 and ends as 37.61735.
         */
        @JvmStatic
        fun toFeature(car: MapCar): Feature {
            // Coordinates are rounded to five decimal places
            val coords = Point.fromLngLat(
                (car.lng * 100000).roundToLong() / 100000.0,
                (car.lat * 100000).roundToLong() / 100000.0
            )
            val propertyObj = JsonObject().apply {
                addProperty("model", car.model)
                addProperty("id", car.id)
                addProperty("sort", car.sort)
                // A modelId of 12 is stored as the string "<12>".
                addProperty("model_id_filter", "<${car.modelId}>")
                // Each tag becomes a property set to true. A tag with the same name as an earlier
                // key replaces that key's value.
                car.tags.forEach { tag: String -> addProperty(tag, true) }
            }
            return Feature.fromGeometry(coords, propertyObj)
        }
    }

    var visible: Boolean = false

    var subscription: Disposable? = null

    var onSelect: (String) -> Unit = {}

    var onBoundsChanged: (CoordinateBounds) -> Unit = {}

    abstract fun getSource(): GeoJsonSource
    abstract fun layer(): Layer
    abstract fun highlightSource(): GeoJsonSource
    abstract fun createLayer(): Layer

    var baseFilter: Expression = literal(true)
    var hiddenIds: Set<String> = emptySet()
    var selectedKeys: Collection<Expression> = emptyList()
    var excludeFilter: Expression = not { toString { coalesce { get("sort") } } }

    /**
     * layer() is cast to SymbolLayer, so any other layer type throws here. With empty
     * selectedKeys, only excludeFilter and baseFilter remain.
     */
    fun applyFilter() {
        (layer() as SymbolLayer).filter(
            Expression.all(*((selectedKeys + excludeFilter + baseFilter).toTypedArray()))
        )
    }

    /**
     * The subscription is disposed before it is cleared, so a running subscription is stopped
     * rather than just dropped.
     */
    fun reset() {
        subscription?.dispose()
        subscription = null
        getSource().featureCollection(FeatureCollections.emptyFeatures)
        highlightSource().featureCollection(FeatureCollections.emptyFeatures)
    }
}
