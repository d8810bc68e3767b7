/*
 * Reads and writes GetRentActJsonResponse as a JSON object with one required string key, act. c
 * loops over the object's keys, keeps only act and builds the model after endObject. n writes act
 * back and rejects a null model.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentActJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<GetRentActJsonResponse>() {
    private val options: UC0.a = UC0.a.a(
        "act",
    )
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java,
        L90.a,
        "act",
    )

    override fun c(reader: UC0): GetRentActJsonResponse {
        var act: String? = null
        reader.beginObject()
        while (reader.f()) {
            // A -1 result ends in skipValue, so values not matched to act are consumed and
            // dropped; if act appears twice, the last one is kept.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                // An explicit null throws here through iQ1.m; an absent act throws later through
                // iQ1.g.
                0 -> act = stringAdapter.c(reader) ?: throw iQ1.m(
                    "act",
                    "act",
                    reader,
                )
            }
        }
        reader.endObject()
        return GetRentActJsonResponse(
            act = act ?: throw iQ1.g("act", "act", reader),
        )
    }

    override fun n(writer: qD0, value: GetRentActJsonResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("act")
        stringAdapter.n(writer, value.act)
        writer.h()
    }

    override fun toString(): String = Mq.h(44, "GeneratedJsonAdapter(GetRentActJsonResponse)")

}
