package io.appmetrica.analytics.impl

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.graphics.drawable.toBitmap
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

// The map screen's components: each keeps its GeoJSON source and layers on the map's style, shows
// or hides them, and puts on its source what the map screen draws (features worked out by
// calculateComponentsToDraw, set by onDrawSuccess; a failed draw is logged).

/** A theme's colour attribute as a colour. */
fun Resources.Theme.resolveAttributeColor(attr: Int): Int =
    TypedValue().also { resolveAttribute(attr, it, true) }.data

/** A source with the features drawn on it; [clear] empties it. */
open class FeatureSource(map: MapboxMap?, id: String) {
    val source: GeoJsonSource = geoJsonSource(id) { featureCollection(FeatureCollection.fromFeatures(emptyList())) }

    init {
        map?.addSourceIfMissing(source)
    }

    fun symbols(map: MapboxMap?, id: String) = SymbolLayer(id, source.sourceId).also { map?.addLayerIfMissing("", it) }

    fun fill(map: MapboxMap?, id: String) = FillLayer(id, source.sourceId).also { map?.addLayerIfMissing("", it) }

    fun line(map: MapboxMap?, id: String) = LineLayer(id, source.sourceId).also { map?.addLayerIfMissing("", it) }

    fun onDrawSuccess(features: FeatureCollection) {
        source.featureCollection(features)
    }

    fun onDrawFailed(error: Throwable) {
        Timber.e(error)
    }

    fun clear() {
        source.featureCollection(FeatureCollection.fromFeatures(emptyList()))
    }
}

/** The cars: h shown, g the cars by id, i the filter; d(id, model) a car tapped, e the cars' bounds, f after a filter. */
class wN(map: MapboxMap?, context: Context) : FeatureSource(map, "cars_source") {
    var h = false
    val g = LinkedHashMap<String, MapComponentCommand.Car>()
    var i: Expression = literal(true)
    var d: (String, String) -> Unit = { _, _ -> }
    var e: (CoordinateBounds) -> Unit = {}
    var f: () -> Unit = {}
    private val layer = symbols(map, "cars_layer")

    fun d(): SymbolLayer = layer

    fun a() {
        layer.filter(Expression.all(i))
        f.invoke()
    }

    fun b(cars: List<MapComponentCommand.Car>) {
        g.clear()
        cars.forEach { g[it.a] = it }
        f()
    }

    fun f() {
        onDrawSuccess(
            FeatureCollection.fromFeatures(
                g.values.map { car ->
                    Feature.fromGeometry(Point.fromLngLat(car.longitude, car.latitude)).apply {
                        addStringProperty("id", car.a)
                        addStringProperty("model", car.model)
                    }
                },
            ),
        )
    }
}

/** The cars' badges: e shown, c/d a badge tapped, f the filter, b the draw in flight. */
class qN(map: MapboxMap?, theme: Resources.Theme) : FeatureSource(map, "car_badges_source") {
    var e = false
    var f: Expression = literal(true)
    var c: (String) -> Unit = {}
    var d: (String) -> Unit = {}
    var b: ConsumerSingleObserver<*>? = null
    private val badges = symbols(map, "car_badges_layer")
    private val texts = symbols(map, "car_badges_text_layer")

    fun e(): SymbolLayer = badges

    fun calculateComponentsToDraw(badges: List<*>): FeatureCollection = FeatureCollection.fromFeatures(badges.filterIsInstance<Feature>())

    fun c(): SymbolLayer = texts

    fun a() {
        badges.filter(Expression.all(f))
        texts.filter(Expression.all(f))
    }

    fun b() = clear()
}

/** A car's route: d shown, c the draws in flight. */
class fs1(map: MapboxMap?, theme: Resources.Theme) : FeatureSource(map, "car_route_source") {
    var d = false
    val c = CompositeDisposable()
    private val route = line(map, "car_route_layer")
    private val ends = symbols(map, "car_route_ends_layer")

    fun c(): LineLayer = route

    fun e(): SymbolLayer = ends

    fun addImageRouteContent(route: Feature): Feature = route

    fun calculateComponentsToDraw(route: Feature): FeatureCollection = FeatureCollection.fromFeature(route)

    fun a() {
        c.clear()
        clear()
    }
}

/** Gas stations: e shown, d a station tapped, c the draw in flight, a(zoom) the zoom they show from. */
class ol0(map: MapboxMap?, theme: Resources.Theme, presenter: BottomSheetLayout) : FeatureSource(map, "gas_stations_source") {
    var e = false
    var d: (String) -> Unit = {}
    var c: ConsumerSingleObserver<*>? = null
    private val stations = symbols(map, "gas_stations_layer")

    fun c(): SymbolLayer = stations

    fun a(zoom: Double) {
        stations.minZoom(zoom)
    }

    fun calculateComponentsToDraw(stations: MapComponentCommand.Stations): FeatureCollection = FeatureCollection.fromFeatures(stations.a)

    fun b() = clear()
}

/** Parkings: e shown, c/d a parking tapped, b the draw in flight. */
class em0(map: MapboxMap?, theme: Resources.Theme) : FeatureSource(map, "parkings_source") {
    var e = false
    var c: (String) -> Unit = {}
    var d: (String) -> Unit = {}
    var b: Disposable = Disposable.disposed()
    private val parkings = symbols(map, "parkings_layer")

    fun c(): SymbolLayer = parkings

    fun calculateComponentsToDraw(parkings: List<Feature>): FeatureCollection = FeatureCollection.fromFeatures(parkings)

    fun a() = clear()
}

/** The cars' areas: b shown, a the draw in flight. */
class T70(map: MapboxMap?) : FeatureSource(map, "cars_area_source") {
    var b = false
    var a: Disposable = Disposable.disposed()
    private val fill = fill(map, "cars_area_fill_layer")
    private val outline = line(map, "cars_area_line_layer")

    fun b(): FillLayer = fill

    fun c(): LineLayer = outline

    fun calculateComponentsToDraw(areas: List<Feature>): FeatureCollection = FeatureCollection.fromFeatures(areas)

    fun a() = clear()
}

/** The isochrone's base: i(shown) its layers, a the draw in flight. */
abstract class tq {
    var layerConfig: xs1? = null
    abstract val source: GeoJsonSource
    var a: Disposable = Disposable.disposed()
    abstract val fillLayer: Layer
    abstract val outlineLayer: Layer
    abstract val heatmapLayer: Layer
    abstract val lineLayer: Layer
    abstract val circleLayer: Layer
    abstract val symbolLayer: Layer

    fun i(visible: Boolean) {
        listOf(fillLayer, outlineLayer, heatmapLayer, lineLayer, circleLayer, symbolLayer).forEach { it.setVisible(visible) }
    }

    fun calculateComponentsToDraw(zones: List<Feature>): FeatureCollection = FeatureCollection.fromFeatures(zones)

    fun onDrawSuccess(zones: FeatureCollection) {
        source.featureCollection(zones)
    }

    fun onDrawFailed(error: Throwable) {
        Timber.e(error)
    }

    fun a() {
        source.featureCollection(FeatureCollection.fromFeatures(emptyList()))
    }
}

/** The look of the isochrone's layers: the colour attribute they are drawn in. */
class xs1(val colorAttr: Int)

/** Special parking zones: f shown, e a zone tapped, b the context their icons load in, d the draw in flight. */
class lB1(private val map: MapboxMap?, val b: Context, presenter: BottomSheetLayout) : FeatureSource(map, "parking_zones_source") {
    var f = false
    var e: (String) -> Unit = {}
    var d: Disposable = Disposable.disposed()
    private val areas = fill(map, "parking_zones_fill_layer")
    private val icons = symbols(map, "parking_zones_icon_layer")

    fun b(): FillLayer = areas

    fun d(): SymbolLayer = icons

    /** A zone's icon, loaded, is added to the style under its address. */
    fun c(iconId: String, icon: Drawable) {
        map?.addBitmapImage(iconId, icon.toBitmap())
    }

    fun calculateComponentsToDraw(zones: List<MapComponentCommand.Zone>): FeatureCollection =
        FeatureCollection.fromFeatures(zones.map { it.c.apply { addStringProperty("id", it.a) } })

    fun a() = clear()
}

/** The special parking zones in view: c on, d a zone came into view, e it left, a the draw in flight. */
class f40 {
    var c = false
    var d: (String) -> Unit = {}
    var e: () -> Unit = {}
    var a: Disposable = Disposable.disposed()
    private var zones: List<MapComponentCommand.Zone> = emptyList()
    private var shown: String? = null

    fun calculateComponentsToDraw(zones: List<MapComponentCommand.Zone>): List<MapComponentCommand.Zone> = zones

    fun onDrawSuccess(zones: List<MapComponentCommand.Zone>) {
        this.zones = zones
    }

    fun onDrawFailed(error: Throwable) {
        Timber.e(error)
    }

    fun a() {
        zones = emptyList()
    }

    /** The camera started moving over [bounds]: the first zone in view is reported, or that none is. */
    fun b(bounds: CoordinateBounds, zoom: Double, state: QS1) {
        if (!c) return
        // A zone is in view where its point, or a corner of its area, is.
        val inView = zones.firstOrNull { zone ->
            when (val shape = zone.c.geometry()) {
                is Point -> bounds.contains(shape, false)
                is Polygon -> shape.coordinates().flatten().any { bounds.contains(it, false) }
                else -> false
            }
        }?.a
        if (inView == shown) return
        shown = inView
        if (inView != null) d(inView) else e()
    }
}

/** The camera's state for the zones in view. */
enum class QS1 { STARTED, MOVING, IDLE }

/** The fixed-price trip's ending zone: g(shown), a the draw in flight. */
class Zf0(map: MapboxMap?, theme: Resources.Theme) : FeatureSource(map, "fix_ending_zone_source") {
    var a: Disposable = Disposable.disposed()
    private val area = fill(map, "fix_ending_zone_layer")

    fun g(visible: Boolean) = area.setVisible(visible)

    fun calculateComponentsToDraw(zone: Feature): FeatureCollection = FeatureCollection.fromFeature(zone)

    fun a() = clear()
}

/** The isochrone's contours: h(shown), a(contours) draws them. */
class Dg1(map: MapboxMap?, theme: Resources.Theme) : FeatureSource(map, "isochrone_contour_source") {
    private val fill = fill(map, "isochrone_contour_fill_layer")
    private val labels = symbols(map, "isochrone_contour_label_layer")
    private val outline = line(map, "isochrone_contour_line_layer")

    fun c(): FillLayer = fill

    fun e(): SymbolLayer = labels

    fun d(): LineLayer = outline

    fun h(visible: Boolean) = listOf(fill, labels, outline).forEach { it.setVisible(visible) }

    fun a(contours: List<Feature>) = onDrawSuccess(FeatureCollection.fromFeatures(contours))
}

/** A car's location issue: b shown, c its layer, a the draw in flight. */
class JO(map: MapboxMap?) : FeatureSource(map, "car_location_issue_source") {
    var b = false
    val c: SymbolLayer = symbols(map, "car_location_issue_layer")
    var a: ConsumerSingleObserver<*>? = null

    fun calculateComponentsToDraw(issue: Feature): FeatureCollection = FeatureCollection.fromFeature(issue)

    fun a() = clear()
}

/** The refill guide's gas stations: b shown, c its layer, a the draw in flight. */
class Ij1(map: MapboxMap?, theme: Resources.Theme) : FeatureSource(map, "refill_guide_source") {
    var b = false
    val c: SymbolLayer = symbols(map, "refill_guide_layer")
    var a: ConsumerSingleObserver<*>? = null

    fun calculateComponentsToDraw(stations: MapComponentCommand.Stations): FeatureCollection = FeatureCollection.fromFeatures(stations.a)

    fun a() = clear()
}

/**
 * The map screen's components, as the draw commands reach them: a cars, b badges, c route, d gas
 * stations, e cars' areas, f isochrone, g its contours, h special parking zones, i the zones in
 * view, j parkings, k a car's location issue, l the fixed-price ending zone, m the refill guide.
 */
class cN0(
    val a: wN, val b: qN, val c: fs1, val d: ol0, val e: T70, val f: H41, val g: Dg1,
    val h: lB1, val i: f40, val j: em0, val k: JO, val l: Zf0, val m: Ij1,
)
