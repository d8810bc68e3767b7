/*
 * Mapbox helpers: a world outline, an empty feature collection, and map extensions that add
 * images, layers and sources. The add helpers do nothing while getStyle() returns null; the layer
 * and source helpers also skip ids the style already has. Other helpers compute the visible bounds
 * and toggle layer visibility.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import android.graphics.Bitmap

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.Image
import com.mapbox.maps.ImageContent
import com.mapbox.maps.ImageStretches
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerAbove
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource

import java.nio.ByteBuffer

import timber.log.Timber

/**
 * Closed ring: the last point repeats the first. It traces the map edges just inside ±180
 * longitude and ±90 latitude.
 */
val worldBoundsLine: LineString = LineString.fromLngLats(
    listOf(
        Point.fromLngLat(-179.999999, 89.999999),
        Point.fromLngLat(-179.999999, 0.0),
        Point.fromLngLat(-179.999999, -89.999999),
        Point.fromLngLat(0.0, -89.999999),
        Point.fromLngLat(179.999999, -89.999999),
        Point.fromLngLat(179.999999, 0.0),
        Point.fromLngLat(179.999999, 89.999999),
        Point.fromLngLat(0.0, 89.999999),
        Point.fromLngLat(-179.999999, 89.999999),
    ),
)

val emptyFeatures: FeatureCollection = FeatureCollection.fromFeatures(emptyArray<Feature>())

/**
 * Does nothing when there is no style or when the bitmap is null.
 */
fun MapboxMap.addBitmapImage(id: String, bitmap: Bitmap?) {
    val style = getStyle()
    if (style != null) {
        if (bitmap == null) {
            return
        }
        style.addImage(id, bitmap)
    }
}

/**
 * Adds the layer only if its id is absent. It goes above aboveLayer when that layer exists,
 * otherwise it is added with no reference layer.
 */
fun MapboxMap.addLayerIfMissing(aboveLayer: String, layer: Layer) {
    if (getStyle()?.getLayer(layer.layerId) == null) {
        if (getStyle()?.getLayer(aboveLayer) != null) {
            getStyle()?.addLayerAbove(layer, aboveLayer)
        } else {
            getStyle()?.addLayer(layer)
        }
    }
}

fun MapboxMap.addSourceIfMissing(source: GeoJsonSource) {
    if (getStyle()?.getSource(source.sourceId) == null) {
        getStyle()?.addSource(source)
    }
}

fun MapboxMap.addStretchableImage(
    id: String,
    theme: Resources.Theme,
    drawableResId: Int,
    stretchableX: Int,
    stretchableY: Int,
    contentLeft: Int,
    contentTop: Int,
    contentRight: Int,
    contentBottom: Int,
    rtl: Boolean,
) {
    // Stretch and content values are given in dp and multiplied by density to get bitmap pixels.
    val density = theme.resources.displayMetrics.density
    val x = DrawableUtils.toBitmap(theme.getDrawable(drawableResId))

    // Bitmap width in dp, for example 96 px at density 3 gives 32.
    val contentSizeScaledHorizontal = (x.width / density).toInt()

    // In right-to-left layouts the horizontal stretch and content areas are mirrored.
    val stretchX1 = if (rtl) contentSizeScaledHorizontal - stretchableX else stretchableX
    // In RTL, content right and left are mirrored across the dp width. With width 32, left 4 and
    // right 28, the content still spans 4 to 28; a stretchable x of 10 becomes 22.
    val stretchX2 = if (rtl) contentSizeScaledHorizontal - contentLeft else contentRight
    val stretchX3 = if (rtl) contentSizeScaledHorizontal - contentRight else contentLeft
    // A single stretch strip one dp wide, for example 22 to 23 dp, which is 66 to 69 px at density
    // 3.
    val stretchX = listOf(ImageStretches(stretchX1 * density, (stretchX1 + 1) * density))

    val stretchY = listOf(ImageStretches(stretchableY * density, (stretchableY + 1) * density))
    val content = ImageContent(
        stretchX3 * density,
        contentTop * density,
        stretchX2 * density,
        contentBottom * density,
    )

    val style = getStyle()
    if (style != null) {
        try {
            // Copies the raw pixels into a buffer of the bitmap's byte count. The bitmap is
            // recycled once copied and must not be used afterwards.
            val bitmapBuffer = ByteBuffer.allocate(x.byteCount)
            x.copyPixelsToBuffer(bitmapBuffer)
            val image = Image(x.width, x.height, bitmapBuffer.array())
            x.recycle()
            style.addStyleImage(id, density, image, false, stretchX, stretchY, content)
        } catch (e: Exception) {
            // A failure is only logged, so the image is not added and the caller is not told.
            Timber.e(e)
        }
    }
}

/**
 * Builds camera options with only the current center set and returns the coordinate bounds for
 * that camera.
 */
fun MapboxMap.getVisibleBounds(): CoordinateBounds {
    val cameraOptions = CameraOptions.Builder().center(cameraState.center).build()
    return coordinateBoundsForCamera(cameraOptions)
}

/**
 * Hidden layers use Visibility.NONE, so they are not drawn.
 */
fun Layer.setVisible(value: Boolean) {
    visibility(if (value) Visibility.VISIBLE else Visibility.NONE)
}
