/*
 * Converts GetRentJsonResponse.FinishDestination.Point, a latitude and longitude pair of doubles,
 * to and from JSON. Both keys are required. A null value fails as soon as it is read, and a key
 * that is still missing after the object ends also fails. One adapter for the primitive double
 * type reads and writes both coordinates. Writing emits latitude before longitude.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_FinishDestination_PointJsonAdapter(moshi: HT0) : XB0<GetRentJsonResponse.FinishDestination.Point>() {
    public override fun c(reader: UC0): GetRentJsonResponse.FinishDestination.Point {
        reader.beginObject()
        var latitudeValue: Double? = null
        var longitudeValue: Double? = null
        while (reader.f()) {
            // Index 0 is latitude and 1 is longitude, per options; -1 consumes an unknown name and
            // its value, and a duplicate key overwrites the earlier number.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    latitudeValue = doubleAdapter.c(reader)
                    if (latitudeValue == null) {
                        // A JSON null for a coordinate fails immediately with the exception built
                        // by iQ1.m.
                        throw iQ1.m("latitude", "latitude", reader)
                    }
                }
                1 -> {
                    longitudeValue = doubleAdapter.c(reader)
                    if (longitudeValue == null) {
                        throw iQ1.m("longitude", "longitude", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent coordinates are caught only here, via iQ1.g; there is no default such as 0.0 to
        // fall back on.
        return GetRentJsonResponse.FinishDestination.Point(
            latitude = latitudeValue ?: throw iQ1.g("latitude", "latitude",
                reader),
            longitude = longitudeValue ?: throw iQ1.g("longitude", "longitude",
                reader)
        )
    }

    override fun n(writer: qD0, value_: GetRentJsonResponse.FinishDestination.Point?) {
        // A null value_ is rejected with a message pointing to a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("latitude")
        doubleAdapter.n(writer, value_.latitude)
        writer.t("longitude")
        doubleAdapter.n(writer, value_.longitude)
        writer.h()
    }

    private val options: UC0.a = UC0.a.a("latitude", "longitude")

    /**
     * Shared by both coordinates; the "latitude" argument only labels the lookup.
     */
    private val doubleAdapter: XB0<Double> = moshi.b(Double::class.javaPrimitiveType!!,
        emptySet(), "latitude")

    /**
     * 65 = 21 prefix characters + 43 for the class name + 1.
     */
    override fun toString(): String = buildString(65) { append("GeneratedJsonAdapter(").append("GetRentJsonResponse.FinishDestination.Point").append(')')
        }
}
