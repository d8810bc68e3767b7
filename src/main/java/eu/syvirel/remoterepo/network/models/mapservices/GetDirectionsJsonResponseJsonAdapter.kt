/*
 * Reads and writes GetDirectionsJsonResponse as a JSON object with six required fields. Four
 * adapters taken from moshi at construction do the field work: one for Point used by both
 * start_point and finish_point, one for the nested coordinate lists, one for doubles shared by
 * distance and duration, and one for the route_context string. c fills nullable locals in whatever
 * order the keys arrive and skips unknown names. After endObject it requires every field, in
 * declaration order, before calling the constructor. n always writes the six keys in that fixed
 * order.
 */
package eu.syvirel.remoterepo.network.models.mapservices

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetDirectionsJsonResponseJsonAdapter(moshi: HT0) :
    XB0<GetDirectionsJsonResponse>() {
    /**
     * A name's position in this list is its branch number in c, from start_point at 0 to
     * route_context at 5, so inserting a name here shifts every later branch.
     */
    private val options: UC0.a = UC0.a.a(
        "start_point",
        "finish_point",
        "path_coordinates",
        "distance_meters",
        "duration_seconds",
        "route_context"
    )
    /**
     * One Point adapter is looked up once and reused for both start_point and finish_point.
     */
    private val pointAdapter: XB0<GetDirectionsJsonResponse.Point> =
        moshi.b(GetDirectionsJsonResponse.Point::class.java, L90.a, "start_point")
    /**
     * The requested type is a List of Lists of boxed Double, built with javaObjectType, which
     * matches the declared List<List<Double>> of path_coordinates.
     */
    private val pathCoordinatesAdapter: XB0<List<List<Double>>> =
        moshi.b(
            TL1.d(
                List::class.java,
                TL1.d(List::class.java, Double::class.javaObjectType)
            ), L90.a, "path_coordinates"
        )
    /**
     * Looked up with the primitive double type; distance_meters and duration_seconds are both read
     * and written through it.
     */
    private val doubleAdapter: XB0<Double> =
        moshi.b(Double::class.javaPrimitiveType!!, L90.a, "distance_meters")
    private val stringAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "route_context")

    override fun c(reader: UC0): GetDirectionsJsonResponse {
        reader.beginObject()
        var startPointAlias: GetDirectionsJsonResponse.Point? = null
        var finishPointAlias: GetDirectionsJsonResponse.Point? = null
        var pathCoordinatesAlias: List<List<Double>>? = null
        var distanceMetersAlias: Double? = null
        var durationSecondsAlias: Double? = null
        var routeContextAlias: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    startPointAlias = pointAdapter.c(reader)
                    // A point given as JSON null fails here, before any later key is read.
                    if (startPointAlias == null) {
                        throw iQ1.m("start_point", "start_point", reader)
                    }
                }
                1 -> {
                    finishPointAlias = pointAdapter.c(reader)
                    if (finishPointAlias == null) {
                        throw iQ1.m("finish_point", "finish_point", reader)
                    }
                }
                2 -> {
                    // The whole nested array goes to pathCoordinatesAdapter. Only the outer value
                    // is checked for null here, not the contents of the inner lists.
                    pathCoordinatesAlias = pathCoordinatesAdapter.c(reader)
                    if (pathCoordinatesAlias == null) {
                        throw iQ1.m("path_coordinates", "path_coordinates", reader)
                    }
                }
                3 -> {
                    distanceMetersAlias = doubleAdapter.c(reader)
                    if (distanceMetersAlias == null) {
                        throw iQ1.m("distance_meters", "distance_meters", reader)
                    }
                }
                4 -> {
                    durationSecondsAlias = doubleAdapter.c(reader)
                    if (durationSecondsAlias == null) {
                        throw iQ1.m("duration_seconds", "duration_seconds", reader)
                    }
                }
                5 -> {
                    routeContextAlias = stringAdapter.c(reader)
                    if (routeContextAlias == null) {
                        throw iQ1.m("route_context", "route_context", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing fields are reported in declaration order, so input that lacks both finish_point
        // and route_context fails on finish_point.
        if (startPointAlias == null) {
            throw iQ1.g("start_point", "start_point", reader)
        }
        if (finishPointAlias == null) {
            throw iQ1.g("finish_point", "finish_point", reader)
        }
        if (pathCoordinatesAlias == null) {
            throw iQ1.g("path_coordinates", "path_coordinates", reader)
        }
        if (distanceMetersAlias == null) {
            throw iQ1.g("distance_meters", "distance_meters", reader)
        }
        // The constructor receives these non-null copies of the two doubles.
        val distanceMetersAlias2 = distanceMetersAlias
        if (durationSecondsAlias == null) {
            throw iQ1.g("duration_seconds", "duration_seconds", reader)
        }
        val durationSecondsAlias2 = durationSecondsAlias
        if (routeContextAlias == null) {
            throw iQ1.g("route_context", "route_context", reader)
        }
        return GetDirectionsJsonResponse(
            startPointAlias,
            finishPointAlias,
            pathCoordinatesAlias,
            distanceMetersAlias2,
            durationSecondsAlias2,
            routeContextAlias
        )
    }

    override fun n(writer: qD0, value: GetDirectionsJsonResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // These calls fix the output key order, whatever the key order of the input that produced
        // the object.
        writer.c()
        writer.t("start_point")
        pointAdapter.n(writer, value.start_point)
        writer.t("finish_point")
        pointAdapter.n(writer, value.finish_point)
        writer.t("path_coordinates")
        pathCoordinatesAdapter.n(writer, value.path_coordinates)
        writer.t("distance_meters")
        doubleAdapter.n(writer, value.distance_meters)
        writer.t("duration_seconds")
        doubleAdapter.n(writer, value.duration_seconds)
        writer.t("route_context")
        stringAdapter.n(writer, value.route_context)
        writer.h()
    }

    override fun toString(): String = Mq.h(
        47,
        "GeneratedJsonAdapter(GetDirectionsJsonResponse)"
    )
}
