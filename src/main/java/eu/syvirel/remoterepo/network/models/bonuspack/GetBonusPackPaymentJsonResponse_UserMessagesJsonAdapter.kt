/*
 * Reads and writes UserMessages, whose only key, success, must be present and non-null. Any other
 * key is skipped, and a failure in either of the two null checks aborts the read with an
 * exception.
 */
package eu.syvirel.remoterepo.network.models.bonuspack

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetBonusPackPaymentJsonResponse_UserMessagesJsonAdapter(moshi: HT0) : XB0<GetBonusPackPaymentJsonResponse.UserMessages>() {
    private val options: UC0.a = UC0.a.a("success")

    /**
     * The adapter is typed as non-null String, which matches the non-null success field.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "success")

    override fun c(reader: UC0): GetBonusPackPaymentJsonResponse.UserMessages {
        var success: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                // For example, {"success": null} throws here, while {} reaches the check after the
                // loop and throws there.
                0 -> success = stringAdapter.c(reader) ?: throw iQ1.m("success", "success", reader)
                -1 -> {
                    // Unknown keys are skipped, so only success affects the result.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetBonusPackPaymentJsonResponse.UserMessages(
            success = success ?: throw iQ1.g("success", "success", reader))
    }

    override fun n(writer: qD0, value_: GetBonusPackPaymentJsonResponse.UserMessages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("success")
        // success is non-null in the model, so the written value is always a string.
        stringAdapter.n(writer, value_.success)
        writer.h()
    }

    override fun toString(): String =
        Mq.h(66, "GeneratedJsonAdapter(GetBonusPackPaymentJsonResponse.UserMessages)")
}
