/*
 * Reads and writes the Error part of RentProcessJsonResponse, which is a required type string and
 * an optional list of strings named details. The list adapter is requested for the type that TL1.d
 * builds from List and String. Fields are collected in any order, unknown keys are skipped, and
 * type is checked only after endObject.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class RentProcessJsonResponse_ErrorJsonAdapter(
    moshi: HT0,
) : XB0<RentProcessJsonResponse.Error>() {

    private val options = UC0.a.a("type", "details")
    private val typeAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "type")
    private val detailsAdapter: XB0<List<String>?> = moshi.b(
        TL1.d(List::class.java, String::class.java)
    , emptySet(), "details")

    override fun c(reader: UC0): RentProcessJsonResponse.Error {
        reader.beginObject()
        var type: String? = null
        var details: List<String>? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                // An explicit null type throws the iQ1.m exception straight away.
                0 -> type = typeAdapter.c(reader) ?: throw iQ1.m(
                    "type", "type", reader
                )
                // details may be null or absent; for example, {"type":"x"} yields Error("x",
                // null).
                1 -> details = detailsAdapter.c(reader)
            }
        }
        reader.endObject()
        return RentProcessJsonResponse.Error(
            type = type ?: throw iQ1.g("type", "type", reader),
            details = details,
        )
    }

    override fun n(writer: qD0, value_: RentProcessJsonResponse.Error?) {
        // A null Error throws; any other value writes type and then details between writer.c() and
        // writer.h().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("type"); typeAdapter.n(writer, value_.type)
        writer.t("details"); detailsAdapter.n(writer, value_.details)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RentProcessJsonResponse.Error)".let { Mq.h(51, it) }
}
