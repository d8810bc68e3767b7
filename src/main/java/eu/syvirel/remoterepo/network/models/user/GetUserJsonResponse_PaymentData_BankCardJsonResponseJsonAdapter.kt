/*
 * Converts between JSON objects with id and mask and
 * GetUserJsonResponse.PaymentData.BankCardJsonResponse values. id is required, and c throws either
 * when it decodes to null or when it never appears. mask is optional. Separate adapters are kept
 * for the two keys, and n writes id before mask.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class GetUserJsonResponse_PaymentData_BankCardJsonResponseJsonAdapter(moshi: HT0) : XB0<GetUserJsonResponse.PaymentData.BankCardJsonResponse>() {
    private val options: UC0.a = UC0.a.a("id", "mask")

    /**
     * Requested with String and the field name id, and typed non-null; its result is checked in c.
     */
    private val idAdapter: XB0<String> = moshi.b(String::class.java, kotlin.collections.emptySet(), "id")

    /**
     * Also requested with String but typed nullable, so a null mask is stored without a check.
     */
    private val maskAdapter: XB0<String?> = moshi.b(String::class.java, kotlin.collections.emptySet(), "mask")

    override fun toString(): String = "GeneratedJsonAdapter(" + "GetUserJsonResponse.PaymentData.BankCardJsonResponse" + ')'

    /**
     * A repeated key overwrites the earlier value. Unknown keys are skipped without affecting the
     * result.
     */
    override fun c(reader: UC0): GetUserJsonResponse.PaymentData.BankCardJsonResponse {
        reader.beginObject()
        var cardId: String? = null
        var cardMask: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    cardId = idAdapter.c(reader)
                    if (cardId == null) {
                        throw iQ1.m("id", "id", reader)
                    }
                }
                1 -> cardMask = maskAdapter.c(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"mask": null} ends the loop with cardId still null, so the elvis throws
        // via iQ1.g; {"id": "x"} yields a card whose cardMask is null.
        return GetUserJsonResponse.PaymentData.BankCardJsonResponse(
            cardId = cardId ?: throw iQ1.g("id", "id", reader),
            cardMask = cardMask
        )
    }

    /**
     * A null value throws; otherwise id is written from cardId and then mask from cardMask.
     */
    override fun n(writer: qD0, `value`: GetUserJsonResponse.PaymentData.BankCardJsonResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("id")
        idAdapter.n(writer, `value`.cardId)
        writer.t("mask")
        maskAdapter.n(writer, `value`.cardMask)
        writer.h()
    }
}
