/*
 * Abstract map layer that turns a list of car pins into GeoJSON features and icon specs on the
 * computation scheduler, then passes the result to an image loader. setItems replaces the id-keyed
 * components map and starts redraw. Each redraw disposes the previous in-flight work and stores
 * the new observer in subscription, which onDrawSuccess, onDrawFailed and clearFeatures reset to
 * null. An empty pin list clears the source at once without background work. applyFilter folds the
 * extra, hide and base filters into one all-expression on the layer, which must be a SymbolLayer,
 * and then calls onEmpty.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.dsl.generated.not
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import ru.belkacar.belkacar.R
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import java.util.Objects
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn

/** Map layer with cars. */
abstract class MapComponentLayer(
    val map: MapboxMap,
    val context: Context,
) {

    /** Callback upon feature selection. */
    var onFeatureSelected: (id: String, model: String) -> Unit = { _, _ -> }

    /** Callback upon bounds change. */
    var onBoundsChanged: (CoordinateBounds) -> Unit = { _ -> }

    /** Callback after the layer filter is applied. */
    var onEmpty: () -> Unit = {}

    /** Current state. */
    private var isEnabled = false

    /** Car components by id. */
    val components = mutableMapOf<String, CarPinItem>()

    /** Drawing subscription. */
    private var subscription: ConsumerSingleObserver<*>? = null

    /** Custom layer filter. */
    var baseFilter: Expression = literal(true)

    var visibleIds: Set<String> = emptySet()

    /** Hiding filter. */
    var hideFilter: Expression = not { literal(false) }

    /** Additional layer filters. */
    var extraFilters: Any = emptyList<Any>()

    /** Map layer. */
    abstract val layer: Layer

    /** Map source. */
    abstract val source: GeoJsonSource

    /** Apply layer filter. */
    fun applyFilter() {
        // extraFilters must be a collection of Expressions. The list ends with hideFilter then
        // baseFilter, so with the defaults (no extras, not false, true) the combined filter
        // accepts every feature.
        val filters = extraFilters as Collection<Expression> + hideFilter + baseFilter
        (layer as SymbolLayer).filter(Expression.all(*filters.toTypedArray()))
        // Runs after every filter application, whatever number of features remain.
        onEmpty()
    }

    /** Replace the car components and redraw. */
    fun setItems(items: Any) {
        components.clear()
        // Duplicate ids keep the last item, because associateBy overwrites earlier entries; items
        // with ids a, b, a give two entries, and a maps to the third item.
        components.putAll((items as List<CarPinItem>).associateBy { it.id })
        redraw()
    }

    /** Draw data. */
    private fun redraw() {
        val pins = components.values.toList()
        // Clearing also disposes pending work, so an older result cannot draw pins after the list
        // became empty.
        if (pins.isEmpty()) {
            clearFeatures()
            return
        }
        // Disposing the previous observer means only the latest setItems result reaches
        // onDrawSuccess.
        subscription?.dispose()
        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()
        Objects.requireNonNull(scheduler, "scheduler is null")
        // The pin snapshot is subscribed on the computation scheduler and mapped through
        // calculateComponentsToDraw, and the chain is then passed through N10.K.
        val mapped = N10.K(SingleMap(SingleSubscribeOn(Single.just(pins), scheduler), ::calculateComponentsToDraw))
        val observer = ConsumerSingleObserver(::onDrawSuccess, ::onDrawFailed)
        mapped.a(observer)
        subscription = observer
    }

    /** Map vehicle assets with car models to the feature collection. */
    private fun calculateComponentsToDraw(items: List<CarPinItem>): ComponentsToDraw {
        // Both dimensions serve as width and height, so every icon spec is square.
        val pinSize = context.resources.getDimensionPixelSize(R.dimen.map_dotted_pin_size)
        val pinDetailedSize = context.resources.getDimensionPixelSize(R.dimen.map_detailed_pin_size)
        // One spec per distinct dottedPin value, themed from the first item carrying it; three
        // cars sharing one pin but differing in isDark yield one spec using the first car's theme.
        val defaultDotted = items.distinctBy { it.dottedPin }.map {
            PinIcons.Spec(
                it.dottedPin,
                DottedPinIcons.getThemeName(it.isDark),
                DottedPinIcons.getThemeColor(it.isDark),
                pinSize,
                pinSize,
            )
        }
        val defaultDetailed = items.distinctBy { it.detailedPin }.map {
            PinIcons.Spec(
                it.detailedPin,
                DetailedPinIcons.getThemeName(it.isDark),
                DetailedPinIcons.getThemeColor(it.isDark),
                pinDetailedSize,
                pinDetailedSize,
            )
        }
        // Each coordinate is multiplied by 100000, passed through uQ0.a and divided by 100000
        // again.
        val features = items.map {
            Feature.fromGeometry(
                Point.fromLngLat(
                    uQ0.a(it.lng.times(100_000.0)).div(100_000.0),
                    uQ0.a(it.lat.times(100_000.0)).div(100_000.0),
                ),
                JsonObject().apply {
                    // A null pin name falls back to the theme name for the car's darkness, so
                    // every feature carries both icon properties.
                    addProperty("dottedPin", it.dottedPin ?: DottedPinIcons.getThemeName(it.isDark))
                    addProperty("detailedPin", it.detailedPin ?: DetailedPinIcons.getThemeName(it.isDark))
                    addProperty("angle", it.angle)
                    addProperty("id", it.id)
                    // Wraps the model id in angle brackets; model 42 becomes "<42>".
                    addProperty("model_id_filter", "<${it.modelId}>")
                    addProperty("model_id", it.modelId)
                    // Each flag becomes a property set to true; a flag named like an earlier key
                    // such as id replaces that value.
                    it.flags.forEach { flag ->
                        addProperty(flag, true)
                    }
                }
            )
        }
        // The two spec lists are concatenated, so a name used as both a dotted and a detailed pin
        // appears twice.
        return ComponentsToDraw(
            features = FeatureCollection.fromFeatures(features),
            uniqueCarIcons = defaultDotted + defaultDetailed,
        )
    }

    /** Load the icons of the drawn components. */
    private fun onDrawSuccess(jv: ComponentsToDraw) {
        // Drops the finished observer so a later redraw or clearFeatures does not dispose
        // completed work.
        subscription?.dispose()
        subscription = null
        // ClickHandler2, given this layer and the drawn result, is the completion callback of the
        // icon loading.
        MapImageLoader(
            context = context,
            map = map,
            uniqueCarIcons = jv.uniqueCarIcons,
            onComplete = ClickHandler2(0, this, jv),
        ).loadImages()
    }

    /** Handle drawing errors. */
    private fun onDrawFailed(e: Throwable) {
        // Any mapping error leaves the layer empty instead of keeping old pins; the throwable
        // itself is dropped.
        clearFeatures()
    }

    /** Remove all features from the layer. */
    fun clearFeatures() {
        subscription?.dispose()
        subscription = null
        // Replaces the source data with FeatureCollections.empty.
        source.featureCollection(FeatureCollections.empty)
    }
}
