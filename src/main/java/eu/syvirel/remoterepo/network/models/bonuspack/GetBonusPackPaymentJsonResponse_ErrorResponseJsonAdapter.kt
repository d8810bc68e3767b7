/*
 * Reads and writes ErrorResponse, an object with a single required integer key, code. Unknown keys
 * are skipped, and code has to end up non-null for a value to be returned.
 */
package eu.syvirel.remoterepo.network.models.bonuspack

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetBonusPackPaymentJsonResponse_ErrorResponseJsonAdapter(moshi: HT0) : XB0<GetBonusPackPaymentJsonResponse.ErrorResponse>() {
    private val options: UC0.a = UC0.a.a("code")

    /**
     * Int::class.java is the primitive int class, which matches the non-null code field.
     */
    private val intAdapter: XB0<Int> = moshi.b(Int::class.java, emptySet(), "code")

    override fun c(reader: UC0): GetBonusPackPaymentJsonResponse.ErrorResponse {
        var code: Int? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                // An explicit null for code throws here. A missing code throws after the loop
                // instead, so an empty object is rejected.
                0 -> code = intAdapter.c(reader) ?: throw iQ1.m("code", "code", reader)
                -1 -> {
                    // Other keys are skipped, so a response that adds fields next to code still
                    // parses.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetBonusPackPaymentJsonResponse.ErrorResponse(
            code = code ?: throw iQ1.g("code", "code", reader))
    }

    override fun n(writer: qD0, value_: GetBonusPackPaymentJsonResponse.ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("code")
        // code is written as the only key, so the output has exactly one field.
        intAdapter.n(writer, value_.code)
        writer.h()
    }

    override fun toString(): String =
        Mq.h(67, "GeneratedJsonAdapter(GetBonusPackPaymentJsonResponse.ErrorResponse)")
}
