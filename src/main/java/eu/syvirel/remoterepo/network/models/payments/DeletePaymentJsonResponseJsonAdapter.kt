/*
 * Converts between JSON with a single "message" key and DeletePaymentJsonResponse. Reading walks
 * the object's entries, keeps the last message value and skips every other key. Writing emits that
 * one key and its string. Both directions share one string adapter, obtained from moshi when the
 * adapter is constructed.
 */
package eu.syvirel.remoterepo.network.models.payments

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class DeletePaymentJsonResponseJsonAdapter(
    moshi: HT0
) : XB0<DeletePaymentJsonResponse>() {
    private val options: UC0.a = UC0.a.a("message")

    private val stringAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "message")

    override fun toString(): String = Mq.h(47, "GeneratedJsonAdapter(DeletePaymentJsonResponse)")

    /**
     * Example: {"message":"ok","x":1} yields message "ok", and x goes through the -1 branch and is
     * skipped. {} reaches the final check and throws the iQ1.g error. {"message":null} throws the
     * iQ1.m error inside the loop.
     */
    override fun c(reader: UC0): DeletePaymentJsonResponse {
        reader.beginObject()
        var message: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 ->
                    message =
                        stringAdapter.c(reader)
                            ?: throw iQ1.m(
                                "message",
                                "message",
                                reader,
                            )
            }
        }
        reader.endObject()
        return DeletePaymentJsonResponse(
            message = message
                ?: throw iQ1.g("message", "message", reader),
        )
    }

    override fun n(
        writer: qD0,
        value_: DeletePaymentJsonResponse?,
    ) {
        // A null value is rejected before anything is passed to the writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("message")
        stringAdapter.n(writer, value_.message)
        writer.h()
    }
}
