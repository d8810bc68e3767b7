/*
 * Converts GetRefillGuideJsonResponse.Description to and from a JSON object with two string keys,
 * accent and simple. One String adapter obtained through moshi serves both keys. c gathers them
 * into locals while looping over the object and builds the model after endObject, and n writes
 * them back in the same order. Both keys are required and must be non-null.
 */
package eu.syvirel.remoterepo.network.models.refillguide

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRefillGuideJsonResponse_DescriptionJsonAdapter(
    moshi: HT0,
) : XB0<GetRefillGuideJsonResponse.Description>() {
    /**
     * Each name's position sets its branch number in c: accent is 0 and simple is 1, so inserting
     * a name shifts every later branch.
     */
    private val options: UC0.a = UC0.a.a(
        "accent",
        "simple",
    )
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java,
        L90.a,
        "accent",
    )

    override fun c(reader: UC0): GetRefillGuideJsonResponse.Description {
        var accent: String? = null
        var simple: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                // An explicit null accent throws here through iQ1.m, while a missing key is caught
                // only after the loop through iQ1.g.
                0 -> accent = stringAdapter.c(reader) ?: throw iQ1.m(
                    "accent",
                    "accent",
                    reader,
                )
                1 -> simple = stringAdapter.c(reader) ?: throw iQ1.m(
                    "simple",
                    "simple",
                    reader,
                )
            }
        }
        reader.endObject()
        return GetRefillGuideJsonResponse.Description(
            accent = accent ?: throw iQ1.g("accent", "accent", reader),
            simple = simple ?: throw iQ1.g("simple", "simple", reader),
        )
    }

    override fun n(writer: qD0, value: GetRefillGuideJsonResponse.Description?) {
        if (value == null) {
            // A null Description is rejected rather than written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("accent")
        stringAdapter.n(writer, value.accent)
        writer.t("simple")
        stringAdapter.n(writer, value.simple)
        writer.h()
    }

    override fun toString(): String = Mq.h(60, "GeneratedJsonAdapter(GetRefillGuideJsonResponse.Description)")

}
