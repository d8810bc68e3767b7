// Stand-in for the Mapbox map renderer (com.mapbox.maps), which the registry does not serve.
// No map tiles are drawn: MapboxMap keeps the camera, the style's sources, layers and images, the
// plugins' settings and the observers the code sets, so the screens run and what they put on the
// map can be read; MapView paints what the shown layers' sources hold (points as dots, areas
// filled) on a plain background, placed by the camera's position and zoom.
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.extension.style.StyleInterface
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener

data class MapInitOptions @JvmOverloads constructor(
    val context: Context,
    var plugins: List<Plugin> = emptyList(),
    var cameraOptions: CameraOptions? = null,
    var styleUri: String? = null,
)

class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

class ScreenCoordinate(val x: Double, val y: Double)

class ScreenBox(val min: ScreenCoordinate, val max: ScreenCoordinate)

class RenderedQueryGeometry(val screenBox: ScreenBox?) {
    constructor(coordinate: ScreenCoordinate) : this(ScreenBox(coordinate, coordinate))
}

class RenderedQueryOptions(val layerIds: List<String>?, val filter: Any?)

class QueriedFeature(val feature: Feature, val source: String, val sourceLayer: String?)

fun interface QueryFeaturesCallback {
    fun run(features: Expected<String, List<QueriedFeature>>)
}

class CoordinateBounds @JvmOverloads constructor(
    val southwest: Point,
    val northeast: Point,
    val infiniteBounds: Boolean = false,
) {
    fun contains(point: Point, wrappedCoordinates: Boolean): Boolean =
        point.latitude() in southwest.latitude()..northeast.latitude() &&
            point.longitude() in southwest.longitude()..northeast.longitude()
}

class CameraState(
    val center: Point,
    val padding: EdgeInsets,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double,
)

class CameraOptions private constructor(
    val center: Point?,
    val padding: EdgeInsets?,
    val anchor: ScreenCoordinate?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?,
) {
    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var anchor: ScreenCoordinate? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null
        fun center(center: Point?) = apply { this.center = center }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun anchor(anchor: ScreenCoordinate?) = apply { this.anchor = anchor }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: Double?) = apply { this.bearing = bearing }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        fun build() = CameraOptions(center, padding, anchor, zoom, bearing, pitch)
    }
}

class CameraBoundsOptions private constructor(
    val bounds: CoordinateBounds?,
    val minZoom: Double?,
    val maxZoom: Double?,
) {
    class Builder {
        private var bounds: CoordinateBounds? = null
        private var minZoom: Double? = null
        private var maxZoom: Double? = null
        fun bounds(bounds: CoordinateBounds?) = apply { this.bounds = bounds }
        fun minZoom(minZoom: Double?) = apply { this.minZoom = minZoom }
        fun maxZoom(maxZoom: Double?) = apply { this.maxZoom = maxZoom }
        fun build() = CameraBoundsOptions(bounds, minZoom, maxZoom)
    }
}

/** A map event, by its type. */
class Event(val type: String, val data: Any? = null)

fun interface Observer {
    fun notify(event: Event)
}

class CameraBounds(val bounds: CoordinateBounds, val maxZoom: Double, val minZoom: Double)

class Image(val width: Int, val height: Int, val data: ByteArray)

class ImageStretches(val first: Float, val second: Float)

class ImageContent(val left: Float, val top: Float, val right: Float, val bottom: Float)

/** The loaded style: keeps the sources, layers and images that the code adds. */
class Style(val styleURI: String) : StyleInterface {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    val sources = LinkedHashMap<String, Source>()
    val layers = ArrayList<Layer>()
    val images = LinkedHashMap<String, Any>()
    var labelsLocale: java.util.Locale? = null

    override fun addImage(imageId: String, bitmap: Bitmap) {
        images[imageId] = bitmap
    }

    fun addStyleImage(
        imageId: String, scale: Float, image: Image, sdf: Boolean,
        stretchX: List<ImageStretches>, stretchY: List<ImageStretches>, content: ImageContent?,
    ) {
        images[imageId] = image
    }

    fun hasStyleImage(imageId: String) = imageId in images

    fun styleLayerExists(layerId: String) = layers.any { it.layerId == layerId }

    fun styleSourceExists(sourceId: String) = sourceId in sources

    fun removeStyleLayer(layerId: String) {
        layers.removeAll { it.layerId == layerId }
    }

    fun removeStyleSource(sourceId: String) {
        sources.remove(sourceId)
    }

    fun isStyleLoaded() = true
}

private const val TOUCH_SLOP = 10.0
/** The world's width at zoom 0, in logical pixels (the renderer's tile size). */
private const val TILE_SIZE = 512.0

/** Keeps the camera, the style, the plugins and the observers; the view draws. */
class MapboxMap internal constructor(initOptions: MapInitOptions) {
    var cameraState: CameraState = CameraState(
        initOptions.cameraOptions?.center ?: Point.fromLngLat(0.0, 0.0),
        EdgeInsets(0.0, 0.0, 0.0, 0.0),
        initOptions.cameraOptions?.zoom ?: 0.0,
        0.0,
        0.0,
    )
        private set
    @get:JvmName("styleOrNull")
    var style: Style? = null
        private set
    /** The plugins of the view that shows this map, by id. */
    val plugins = HashMap<String, Any>()
    var boundsOptions: CameraBoundsOptions? = null
        private set
    /** Observers by the events they asked for ("camera-changed", "map-idle" ...). */
    private val observers = LinkedHashMap<Observer, List<String>>()

    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null, onMapLoadErrorListener: OnMapLoadErrorListener? = null) {
        // Loaded on a later turn of the main loop, as the renderer does.
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            val loaded = Style(styleUri)
            style = loaded
            onStyleLoaded?.onStyleLoaded(loaded)
        }
    }

    fun getStyle(): Style? = style

    fun addImage(imageId: String, bitmap: Bitmap) {
        style?.addImage(imageId, bitmap)
    }

    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        style?.let { onStyleLoaded.onStyleLoaded(it) }
    }

    fun setCamera(cameraOptions: CameraOptions) {
        val old = cameraState
        cameraState = CameraState(
            cameraOptions.center ?: old.center,
            cameraOptions.padding ?: old.padding,
            cameraOptions.zoom ?: old.zoom,
            cameraOptions.bearing ?: old.bearing,
            cameraOptions.pitch ?: old.pitch,
        )
        // The camera moves at once, so it is idle right after it changed.
        notifyObservers("camera-changed")
        notifyObservers("map-idle")
    }

    private fun notifyObservers(type: String) {
        observers.filterValues { type in it }.keys.forEach { it.notify(Event(type)) }
    }

    fun subscribe(observer: Observer, events: List<String>) {
        observers[observer] = events
    }

    fun unsubscribe(observer: Observer) {
        observers.remove(observer)
    }

    fun setBounds(options: CameraBoundsOptions) {
        boundsOptions = options
    }

    /** The limits last set, the whole world from zoom 0 to 22 where none were. */
    fun getBounds(): CameraBounds = CameraBounds(
        boundsOptions?.bounds ?: CoordinateBounds(Point.fromLngLat(-180.0, -90.0), Point.fromLngLat(180.0, 90.0)),
        boundsOptions?.maxZoom ?: 22.0,
        boundsOptions?.minZoom ?: 0.0,
    )

    fun cameraForCoordinateBounds(
        bounds: CoordinateBounds, padding: EdgeInsets? = null, bearing: Double? = null, pitch: Double? = null,
    ): CameraOptions = CameraOptions.Builder()
        .center(
            Point.fromLngLat(
                (bounds.southwest.longitude() + bounds.northeast.longitude()) / 2,
                (bounds.southwest.latitude() + bounds.northeast.latitude()) / 2,
            ),
        )
        .padding(padding)
        .bearing(bearing)
        .pitch(pitch)
        .zoom(cameraState.zoom)
        .build()

    fun cameraForCoordinates(
        coordinates: List<Point>, padding: EdgeInsets? = null, bearing: Double? = null, pitch: Double? = null,
    ): CameraOptions = cameraForCoordinateBounds(
        CoordinateBounds(
            Point.fromLngLat(coordinates.minOf { it.longitude() }, coordinates.minOf { it.latitude() }),
            Point.fromLngLat(coordinates.maxOf { it.longitude() }, coordinates.maxOf { it.latitude() }),
        ),
        padding, bearing, pitch,
    )

    /** The size of the view that shows the map, in pixels (one tile until it is laid out), and its pixels per logical pixel. */
    var viewWidth = TILE_SIZE.toInt()
    var viewHeight = TILE_SIZE.toInt()
    var pixelRatio = 1.0

    /**
     * Pixels count from the view's top left; the camera centre sits in the middle of the area the
     * padding leaves. Points are placed by the Web Mercator projection at the camera's zoom, the
     * world being 512 logical pixels wide at zoom 0, as the renderer places them.
     */
    private fun centrePixel(): ScreenCoordinate {
        val p = cameraState.padding
        return ScreenCoordinate(p.left + (viewWidth - p.left - p.right) / 2, p.top + (viewHeight - p.top - p.bottom) / 2)
    }

    private fun worldSize(zoom: Double) = TILE_SIZE * Math.pow(2.0, zoom) * pixelRatio

    /** The point's place in the world at [zoom], in pixels from the world's top left. */
    private fun project(point: Point, zoom: Double): ScreenCoordinate {
        val size = worldSize(zoom)
        val sin = Math.sin(Math.toRadians(point.latitude().coerceIn(-85.0511, 85.0511)))
        return ScreenCoordinate(
            (point.longitude() + 180) / 360 * size,
            (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size,
        )
    }

    private fun unproject(world: ScreenCoordinate, zoom: Double): Point {
        val size = worldSize(zoom)
        val n = Math.PI - 2 * Math.PI * world.y / size
        return Point.fromLngLat(world.x / size * 360 - 180, Math.toDegrees(Math.atan(Math.sinh(n))))
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point = coordinateForPixel(pixel, cameraState.center, cameraState.zoom)

    private fun coordinateForPixel(pixel: ScreenCoordinate, center: Point, zoom: Double): Point {
        val c = centrePixel()
        val world = project(center, zoom)
        return unproject(ScreenCoordinate(world.x + pixel.x - c.x, world.y + pixel.y - c.y), zoom)
    }

    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
        val c = centrePixel()
        val world = project(cameraState.center, cameraState.zoom)
        val point = project(coordinate, cameraState.zoom)
        return ScreenCoordinate(c.x + point.x - world.x, c.y + point.y - world.y)
    }

    /** The area that the view shows from [camera] (its centre and zoom, the current ones where it has none). */
    fun coordinateBoundsForCamera(camera: CameraOptions): CoordinateBounds {
        val center = camera.center ?: cameraState.center
        val zoom = camera.zoom ?: cameraState.zoom
        val sw = coordinateForPixel(ScreenCoordinate(0.0, viewHeight.toDouble()), center, zoom)
        val ne = coordinateForPixel(ScreenCoordinate(viewWidth.toDouble(), 0.0), center, zoom)
        return CoordinateBounds(sw, ne)
    }

    /** The shown layers (a layer hidden by its visibility draws nothing) with the GeoJSON source each draws. */
    fun shownLayers(): List<Pair<Layer, GeoJsonSource>> = style?.layers.orEmpty()
        .filter { it.visibility != com.mapbox.maps.extension.style.layers.properties.generated.Visibility.NONE }
        .mapNotNull { layer -> (style?.sources?.get(layer.sourceId) as? GeoJsonSource)?.let { layer to it } }

    /**
     * Answers with the features of the named shown layers' sources under the queried box, as the
     * renderer's hit test would: points a few pixels either way, areas that hold the box's centre.
     */
    fun queryRenderedFeatures(geometry: RenderedQueryGeometry, options: RenderedQueryOptions, callback: QueryFeaturesCallback) {
        val box = geometry.screenBox
        val found = ArrayList<QueriedFeature>()
        for ((layer, source) in shownLayers().filter { options.layerIds == null || it.first.layerId in options.layerIds }) {
            for (feature in source.data?.features().orEmpty()) {
                val hit = when (val shape = feature.geometry()) {
                    is Point -> box != null && pixelForCoordinate(shape).let { pixel ->
                        pixel.x in box.min.x - TOUCH_SLOP..box.max.x + TOUCH_SLOP && pixel.y in box.min.y - TOUCH_SLOP..box.max.y + TOUCH_SLOP
                    }
                    is Polygon -> box != null && contains(shape, ScreenCoordinate((box.min.x + box.max.x) / 2, (box.min.y + box.max.y) / 2))
                    else -> false
                }
                if (hit) found += QueriedFeature(feature, source.sourceId, null)
            }
        }
        callback.run(Expected(null, found))
    }

    /** Whether [pixel] lies in the polygon's outer ring (the even-odd rule). */
    private fun contains(polygon: Polygon, pixel: ScreenCoordinate): Boolean {
        val ring = polygon.coordinates().firstOrNull().orEmpty().map { pixelForCoordinate(it) }
        var inside = false
        for (i in ring.indices) {
            val a = ring[i]
            val b = ring[(i + ring.size - 1) % ring.size]
            if ((a.y > pixel.y) != (b.y > pixel.y) && pixel.x < (b.x - a.x) * (pixel.y - a.y) / (b.y - a.y) + a.x) inside = !inside
        }
        return inside
    }

}

/** A view in place of the map; it holds the map state and the plugins' settings. */
open class MapView(context: Context, val mapInitOptions: MapInitOptions) : FrameLayout(context) {
    private val mapboxMap = MapboxMap(mapInitOptions)
    val plugins: HashMap<String, Any> get() = mapboxMap.plugins

    private val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
        setBackgroundColor(0xFFE8E4DC.toInt())
        mapboxMap.subscribe({ invalidate() }, listOf("camera-changed"))
    }

    fun getMapboxMap(): MapboxMap = mapboxMap

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mapboxMap.viewWidth = w
        mapboxMap.viewHeight = h
        mapboxMap.pixelRatio = resources.displayMetrics.density.toDouble()
    }

    /**
     * Draws what the shown layers' sources hold, so a picture of the screen shows it: areas as a
     * light blue fill with a dark blue edge, points as green dots (each source's once).
     */
    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)
        val drawn = HashSet<String>()
        for ((_, source) in mapboxMap.shownLayers()) {
            if (!drawn.add(source.sourceId)) continue
            for (feature in source.data?.features().orEmpty()) {
                when (val shape = feature.geometry()) {
                    is Point -> {
                        val pixel = mapboxMap.pixelForCoordinate(shape)
                        paint.style = android.graphics.Paint.Style.FILL
                        paint.color = 0xFF2E7D32.toInt()
                        canvas.drawCircle(pixel.x.toFloat(), pixel.y.toFloat(), 12f, paint)
                    }
                    is Polygon -> {
                        val path = android.graphics.Path()
                        shape.coordinates().firstOrNull().orEmpty().forEachIndexed { i, point ->
                            val pixel = mapboxMap.pixelForCoordinate(point)
                            if (i == 0) path.moveTo(pixel.x.toFloat(), pixel.y.toFloat()) else path.lineTo(pixel.x.toFloat(), pixel.y.toFloat())
                        }
                        path.close()
                        paint.style = android.graphics.Paint.Style.FILL
                        paint.color = 0x551565C0
                        canvas.drawPath(path, paint)
                        paint.style = android.graphics.Paint.Style.STROKE
                        paint.strokeWidth = 3f
                        paint.color = 0xFF0D47A1.toInt()
                        canvas.drawPath(path, paint)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun onStart() {}

    fun onStop() {}

    fun onDestroy() {}

    fun onLowMemory() {}
}

object MapboxLogger {
    fun logW(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    fun logE(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }
}
