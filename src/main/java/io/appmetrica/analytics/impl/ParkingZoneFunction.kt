/*
 * Implements a one-argument function object whose behaviour depends on variant. Variant 0 swaps a
 * map layer's feature collection. Variant 1 builds a route line with a labelled pin. Variant 2
 * logs a failure and clears zones. Any other value loads a classpath resource. The receiver held
 * by the adapter is the object that the first three branches act on.
 */
package io.appmetrica.analytics.impl

import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import ru.belkacar.belkacar.R
import timber.log.Timber
import kotlin.math.roundToInt

class ParkingZoneFunction(
    i: Int,
    o: Any?,
    c: Class<*>,
    s: String,
    s1: String,
    i1: Int,
    val variant: Int,
) : FunctionReferenceAdapter(i, o, c, s, s1, i1), Function1<Any?, Any?> {

    // Reference to ResourceLoader.loadResource
    constructor(o: Any?) : this(
        1,
        o,
        ResourceLoader::class.java,
        "loadResource",
        "loadResource(Ljava/lang/String;)Ljava/io/InputStream;",
        0,
        3,
    )

    // variant selects which bound function this reference stands for
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 and receiver with as, so an argument or receiver of the wrong type
        // throws ClassCastException instead of returning null.
        return when (variant) {
            0 -> {
                val collection = p1 as FeatureCollection
                val mlb = receiver as MapLayerBase
                (mlb.disposable as Disposable).dispose()
                mlb.source().featureCollection(collection)
                Unit
            }
            1 -> {
                val xr = p1 as RouteModel
                val receiver = receiver as GaugeLayer
                // route line plus a pin carrying the duration label
                val line =
                    Feature.fromGeometry(LineString.fromLngLats(xr.pathPoints.map { Point.fromLngLat(it.longitude, it.latitude) }))
                // The pin coordinates are rounded to five decimal places: a longitude of
                // 37.6173456 becomes 3761734.56, rounds to 3761735, and ends as 37.61735.
                val pinPoint = Feature.fromGeometry(
                    Point.fromLngLat(
                        (xr.centerPoint.longitude * 100_000).roundToInt() / 100_000.0,
                        (xr.centerPoint.latitude * 100_000).roundToInt() / 100_000.0
                    ),
                    JsonObject().apply {
                        addProperty(
                            "length_text",
                            receiver.theme.resources.getString(R.string.general_X_min, xr.durationMinutes)
                        )
                        // Walking routes check visibility against minuteRange and other routes
                        // against angleRange; in both cases durationMinutes is compared with
                        // inclusive bounds.
                        if (xr.isUserToCar) {
                            addProperty("walking", true)
                            addProperty("visible", receiver.minuteRange.first <= xr.durationMinutes && xr.durationMinutes <= receiver.minuteRange.last)
                        } else {
                            addProperty("visible", receiver.angleRange.first <= xr.durationMinutes && xr.durationMinutes <= receiver.angleRange.last)
                        }
                    }
                )
                // The returned collection holds the line first and then the pin.
                FeatureCollection.fromFeatures(listOf(line, pinPoint))
            }
            2 -> {
                val e = p1 as Throwable
                val mapContext = receiver as MapContext
                Timber.d(e, "Failed to draw describable parking zones")
                mapContext.clearZones()
                Unit
            }
            else -> {
                val s = p1 as String
                val classLoader = ResourceLoader::class.java.classLoader
                // Without a class loader the system resources are used. Otherwise a missing
                // resource gives null, and caching on the URL connection is turned off so each
                // call opens a fresh stream.
                return if (classLoader == null) {
                    ClassLoader.getSystemResourceAsStream(s)
                } else {
                    val url = classLoader.getResource(s)
                    url?.openConnection()?.apply {
                        useCaches = false
                    }?.inputStream
                }
            }
        }
    }
}
