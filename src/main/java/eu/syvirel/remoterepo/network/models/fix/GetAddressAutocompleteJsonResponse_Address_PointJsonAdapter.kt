/*
 * Converts between latitude/longitude JSON objects and Address.Point, with both coordinates
 * required. Keys may come in any order. Unknown keys are skipped, a repeated key keeps its last
 * value, and an explicit null or a missing coordinate throws. Writing emits latitude then
 * longitude through the same double adapter.
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetAddressAutocompleteJsonResponse_Address_PointJsonAdapter(moshi: HT0) : XB0<GetAddressAutocompleteJsonResponse.Address.Point>() {
    private val options: UC0.a = UC0.a.a("latitude", "longitude")

    /**
     * Double::class.java is Kotlin's primitive double class; one adapter serves both coordinates
     * because they share this type.
     */
    private val doubleAdapter: XB0<Double> = moshi.b(Double::class.java, emptySet(), "latitude")

    override fun c(reader: UC0): GetAddressAutocompleteJsonResponse.Address.Point {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    latitude = doubleAdapter.c(reader) ?: throw iQ1.m("latitude", "latitude", reader)
                }
                1 -> {
                    longitude = doubleAdapter.c(reader) ?: throw iQ1.m("longitude", "longitude", reader)
                }
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"longitude":37.6,"alt":120,"latitude":55.7} skips "alt" and yields
        // Point(latitude = 55.7, longitude = 37.6); without "longitude" this throws.
        return GetAddressAutocompleteJsonResponse.Address.Point(
            latitude = latitude ?: throw iQ1.g("latitude", "latitude", reader),
            longitude = longitude ?: throw iQ1.g("longitude", "longitude", reader)
        )
    }

    override fun n(writer: qD0, value_: GetAddressAutocompleteJsonResponse.Address.Point?) {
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

    override fun toString(): String {
        return Mq.h(70, "GeneratedJsonAdapter(GetAddressAutocompleteJsonResponse.Address.Point)")
    }

}
