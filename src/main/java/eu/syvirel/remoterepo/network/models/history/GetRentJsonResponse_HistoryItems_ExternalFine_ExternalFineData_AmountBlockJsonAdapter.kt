/*
 * Converts between a JSON object holding title and amount_text and
 * GetRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData.AmountBlock, the element type of
 * the amount_blocks list. One String adapter handles both fields, and both are required. Reading
 * collects them in one pass and builds the block after the object closes; writing emits both keys
 * in options order.
 */
package eu.syvirel.remoterepo.network.models.history

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetRentJsonResponse_HistoryItems_ExternalFine_ExternalFineData_AmountBlockJsonAdapter(
    moshi: HT0,
) : XB0<GetRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData.AmountBlock>() {
    private val options: UC0.a = UC0.a.a("title", "amount_text")

    /**
     * Shared by title and amount_text; title is only the name given at lookup.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
            "title")

    /**
     * title is checked before amount_text when the block is built, so an object missing both
     * reports title. An explicit null throws inside the loop instead, a repeated key keeps its
     * last value, and unknown names are skipped.
     */
    public override fun c(reader: UC0):
            GetRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData.AmountBlock {
        reader.beginObject()
        var titleValue: String? = null
        var amountTextValue: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    titleValue = stringAdapter.c(reader)
                    if (titleValue == null) {
                        throw iQ1.m("title",
                                "title", reader)
                    }
                }
                1 -> {
                    amountTextValue = stringAdapter.c(reader)
                    if (amountTextValue == null) {
                        throw iQ1.m("amount_text",
                                "amount_text", reader)
                    }
                }
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData.AmountBlock(
            (titleValue ?: throw iQ1.g("title", "title", reader)),
            (amountTextValue ?: throw iQ1.g("amount_text", "amount_text", reader)),
        )
    }

    public override fun n(writer: qD0,
            value: GetRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData.AmountBlock?):
            Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("title")
        // Both fields are written through the shared stringAdapter in options order.
        stringAdapter.n(writer, value.titleValue)
        writer.t("amount_text")
        stringAdapter.n(writer, value.amountTextValue)
        writer.h()
    }

    /**
     * 96 equals the character count of the label string.
     */
    public override fun toString(): String = Mq.h(
        96,
            "GeneratedJsonAdapter(GetRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData.AmountBlock)")
}
