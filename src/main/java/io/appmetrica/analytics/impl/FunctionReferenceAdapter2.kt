/*
 * Implements a one-argument function whose behaviour is picked by caseIndex, so one class serves
 * several call sites. Each branch casts the argument to the type that branch expects. Every branch
 * except case 0 also casts the receiver and calls it. A value of the wrong type fails with
 * ClassCastException only when invoke runs, not at construction. The secondary constructor fills
 * in the reference metadata for getValueClassPropertyType and selects case 4.
 */
package io.appmetrica.analytics.impl

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import eu.syvirel.app.ui.main.car.CarViewModel

internal class FunctionReferenceAdapter2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val caseIndex: Int)
    : FunctionReferenceAdapter(arity, receiver, owner, name, signature, flags)
    , Function1<Any, Any?> {

    /**
     * Arity 1 and flags 0 go to the base class; the last argument, 4, routes invoke to the
     * getValueClassPropertyType branch.
     */
    constructor(receiver: Any?) : this(
        1,
        receiver,
        ValueClassOwner::class.java,
        "getValueClassPropertyType",
        "getValueClassPropertyType(Lorg/jetbrains/kotlin/name/Name;)Lorg/jetbrains/kotlin/types/SimpleType;",
        0,
        4
    )

    // each case index stands for one bound function reference
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any): Any? {
        return when (caseIndex) {
            0 -> {
                p as PolygonShape
                // LatLng stores latitude first, but Point.fromLngLat takes longitude first, so the
                // two values are swapped here.
                val routeCoordinates = (p.points as Iterable<LatLng>).map { latLng ->
                    Point.fromLngLat(latLng.longitude, latLng.latitude)
                }
                val routePolygon = FeatureCollection.fromFeature(
                    Feature.fromGeometry(Polygon.fromOuterInner(LineString.fromLngLats(routeCoordinates)))
                )
                // A shape with no point gets the shared emptyFeatures collection instead of null.
                val endPoints = p.point?.let { point ->
                    FeatureCollection.fromFeature(
                        Feature.fromGeometry(
                            Point.fromLngLat(point.longitude, point.latitude)
                        )
                    )
                } ?: emptyFeatures

                // Returns a Pair of the polygon collection and the point collection.
                routePolygon to endPoints
            }
            1 -> {
                // The Throwable is only type-checked; clearing the layer does not depend on it.
                p as Throwable
                (receiver as LayerController).clearFeatures()
            }
            2 -> {
                p as Throwable
                (receiver as GaugeLayer).update()
            }
            3 -> {
                // Each event is wrapped in a fresh OneTimeEvent before it is posted to uiEvents.
                p as CarUiEvent
                (receiver as CarViewModel).uiEvents.post(OneTimeEvent(p))
            }
            4 -> {
                p as Name
                (receiver as ValueClassOwner).getValueClassPropertyType(p)
            }
            else -> {
                // Any case index other than 0 to 4 treats the argument as an error for the
                // receiver's handleError.
                p as Throwable
                (receiver as ErrorHandler).handleError(p)
            }
        }
    }
}
