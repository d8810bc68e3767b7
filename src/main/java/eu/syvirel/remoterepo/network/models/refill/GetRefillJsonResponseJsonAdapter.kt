/*
 * Converts GetRefillJsonResponse to and from an object that has the single key "refill". The inner
 * value is handled by the Refill adapter, which is obtained from moshi once at construction.
 * Method c reads the object and n writes it, and both require a refill value.
 */
package eu.syvirel.remoterepo.network.models.refill

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

/** JSON adapter for [GetRefillJsonResponse]. */
class GetRefillJsonResponseJsonAdapter(
    moshi: HT0
) : XB0<GetRefillJsonResponse>() {
    private val options: UC0.a = UC0.a.a("refill")

    private val refillAdapter: XB0<GetRefillJsonResponse.Refill> =
        moshi.b(GetRefillJsonResponse.Refill::class.java, emptySet(), "refill")

    override fun c(reader: UC0): GetRefillJsonResponse {
        reader.beginObject()
        var refill: GetRefillJsonResponse.Refill? = null

        while (reader.f()) {
            // Index 0 is the "refill" key, because it is the only name in options. A repeated key
            // replaces the earlier value.
            when (reader.B0(options)) {
                0 -> {
                    refill = refillAdapter.c(reader)
                        ?: throw iQ1.m("refill", "refill", reader)
                }
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the object has ended. So {} throws iQ1.g's exception here,
        // while "refill": null throws iQ1.m's exception inside the loop.
        return GetRefillJsonResponse(
            refill ?: throw iQ1.g("refill", "refill", reader)
        )
    }

    override fun n(writer: qD0, value_: GetRefillJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("refill")
        refillAdapter.n(writer, value_.refill)
        writer.h()
    }

    /**
     * The capacity 43 matches the text's length: 21 for "GeneratedJsonAdapter(", 21 for the class
     * name, and 1 for ")".
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(GetRefillJsonResponse)") }
}
