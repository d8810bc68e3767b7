/*
 * Reads and writes a history Receipt as an object with four required string fields: file_url,
 * title, subtitle and amount_text. The method c collects them into locals by position in options,
 * skipping names it does not know, and throws if any is still missing once the object ends. The
 * method n writes the four names back in the same order. One string adapter, taken from moshi at
 * construction and named after file_url, is reused for all four.
 */
package eu.syvirel.remoterepo.network.models.history

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_HistoryItems_ReceiptJsonAdapter(moshi: HT0) : XB0<GetRentJsonResponse.HistoryItems.Receipt>() {
    /**
     * The order defines the branch indexes in c: file_url is 0, title 1, subtitle 2 and
     * amount_text 3.
     */
    private val options: UC0.a = UC0.a.a(
        "file_url",
        "title",
        "subtitle",
        "amount_text"
    )

    private val stringAdapter: XB0<String> = moshi.b<String>(
        String::class.java,
        L90.a,
        "file_url"
    )

    override fun toString(): String = Mq.h(
        62,
        "GeneratedJsonAdapter(GetRentJsonResponse.HistoryItems.Receipt)"
    )

    override fun c(reader: UC0): GetRentJsonResponse.HistoryItems.Receipt {
        var fileUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        var amountText: String? = null
        reader.beginObject()
        while (reader.f()) {
            // Unmatched names give -1 and are skipped, and a key seen twice keeps its last value.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                // Each branch throws iQ1.m with the field's names when the string adapter returns
                // null. A value that is present but null therefore fails here, not at the checks
                // below.
                0 -> fileUrl = stringAdapter.c(reader)
                    ?: throw iQ1.m(
                        "file_url", "file_url", reader
                    )

                1 -> title = stringAdapter.c(reader)
                    ?: throw iQ1.m(
                        "title", "title", reader
                    )

                2 -> subtitle = stringAdapter.c(reader)
                    ?: throw iQ1.m(
                        "subtitle", "subtitle", reader
                    )

                3 -> amountText = stringAdapter.c(reader)
                    ?: throw iQ1.m(
                        "amount_text", "amount_text", reader
                    )
            }
        }
        reader.endObject()
        // Missing keys fail here in order, so input holding only file_url and amount_text reports
        // title, the first unset field.
        if (fileUrl == null) {
            throw iQ1.g("file_url", "file_url", reader)
        }
        if (title == null) {
            throw iQ1.g("title", "title", reader)
        }
        if (subtitle == null) {
            throw iQ1.g("subtitle", "subtitle", reader)
        }
        if (amountText == null) {
            throw iQ1.g("amount_text", "amount_text", reader)
        }
        return GetRentJsonResponse.HistoryItems.Receipt(
            fileUrl = fileUrl!!,
            title = title!!,
            subtitle = subtitle!!,
            amountText = amountText!!
        )
    }

    override fun n(
        writer: qD0,
        value_: GetRentJsonResponse.HistoryItems.Receipt?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("file_url")
        stringAdapter.n(writer, value_.fileUrl)
        writer.t("title")
        stringAdapter.n(writer, value_.title)
        writer.t("subtitle")
        stringAdapter.n(writer, value_.subtitle)
        writer.t("amount_text")
        stringAdapter.n(writer, value_.amountText)
        writer.h()
    }
}
