/*
 * Reads and writes InternalFineData as an object with three required string fields: badge_text,
 * title and amount_text. The reading method c loops over the entries and maps each name to a local
 * variable by its position in options. It builds the data object only after every local is filled.
 * The writing method n emits the same names in the same order, and one string adapter, obtained
 * from the moshi argument at construction, handles every field in both directions.
 */
package eu.syvirel.remoterepo.network.models.history

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_HistoryItems_InternalFine_InternalFineDataJsonAdapter(moshi: HT0) :
    XB0<GetRentJsonResponse.HistoryItems.InternalFine.InternalFineData>() {
    /**
     * Positions here are the indexes matched in c: 0 is badge_text, 1 is title and 2 is
     * amount_text. Reordering this list means reordering those branches too.
     */
    private val options: UC0.a = UC0.a.a(
        "badge_text",
        "title",
        "amount_text"
    )

    private val stringAdapter: XB0<String> = moshi.b<String>(
        String::class.java,
        L90.a,
        "badge_text"
    )

    override fun toString(): String = Mq.h(
        84,
        "GeneratedJsonAdapter(GetRentJsonResponse.HistoryItems.InternalFine.InternalFineData)"
    )

    override fun c(reader: UC0): GetRentJsonResponse.HistoryItems.InternalFine.InternalFineData {
        var badgeText: String? = null
        var title: String? = null
        var amountText: String? = null
        reader.beginObject()
        while (reader.f()) {
            // An index of -1 means the name is not in options, and its value is skipped, so
            // unknown fields are ignored.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, and a null from the adapter throws
                // iQ1.m with this field's names.
                0 -> badgeText = stringAdapter.c(reader)
                    ?: throw iQ1.m(
                        "badge_text", "badge_text", reader
                    )

                1 -> title = stringAdapter.c(reader)
                    ?: throw iQ1.m(
                        "title", "title", reader
                    )

                2 -> amountText = stringAdapter.c(reader)
                    ?: throw iQ1.m(
                        "amount_text", "amount_text", reader
                    )
            }
        }
        reader.endObject()
        // Fields absent from the input are caught here in declaration order: with title and
        // amount_text both missing, the exception names title.
        if (badgeText == null) {
            throw iQ1.g("badge_text", "badge_text", reader)
        }
        if (title == null) {
            throw iQ1.g("title", "title", reader)
        }
        if (amountText == null) {
            throw iQ1.g("amount_text", "amount_text", reader)
        }
        return GetRentJsonResponse.HistoryItems.InternalFine.InternalFineData(
            badgeText = badgeText!!,
            title = title!!,
            amountText = amountText!!
        )
    }

    override fun n(
        writer: qD0,
        value_: GetRentJsonResponse.HistoryItems.InternalFine.InternalFineData?
    ) {
        // A null value throws NullPointerException before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("badge_text")
        stringAdapter.n(writer, value_.badgeText)
        writer.t("title")
        stringAdapter.n(writer, value_.title)
        writer.t("amount_text")
        stringAdapter.n(writer, value_.amountText)
        writer.h()
    }
}
