/*
 * Reads and writes GetTrafficPoliceResolutionJsonResponse as an object whose one handled key is
 * detail. Reading skips other keys and rejects a null detail inside the loop. It rejects an absent
 * detail after endObject. Writing emits detail alone.
 */
package eu.syvirel.remoterepo.network.models.fine

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetTrafficPoliceResolutionJsonResponseJsonAdapter(moshi: HT0) :
    XB0<GetTrafficPoliceResolutionJsonResponse>() {
    private val options: UC0.a = UC0.a.a("detail")

    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java, emptySet(), "detail"
    )

    /**
     * 60 = 21 prefix characters + 38 of class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
            .append("GetTrafficPoliceResolutionJsonResponse")
        append(')')
    }

    override fun c(reader: UC0): GetTrafficPoliceResolutionJsonResponse {
        var detail: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> detail = stringAdapter.c(reader) ?: throw iQ1.m(
                    "detail", "detail", reader
                )

                -1 -> {
                    // For unmatched keys, F0 and then skipValue are called in that order, so extra
                    // fields in the response do not fail the read.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetTrafficPoliceResolutionJsonResponse(
            detail = detail ?: throw iQ1.g("detail", "detail", reader),
        )
    }

    override fun n(writer: qD0, value_: GetTrafficPoliceResolutionJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.c()
        writer.t("detail")
        stringAdapter.n(writer, value_.detail)
        writer.h()
    }
}
