/*
 * Converts between a JSON fine-detail object and
 * GetRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData, and all five members are
 * required. Three text fields share one String adapter. offense_date is held as N00 and goes
 * through an adapter requested with a DateTimeComponentsFormattable qualifier, and amount_blocks
 * is a list of AmountBlock items. Reading makes one pass over the keys and builds the result after
 * the object closes; writing emits the five keys in options order.
 */
package eu.syvirel.remoterepo.network.models.history

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetRentJsonResponse_HistoryItems_ExternalFine_ExternalFineDataJsonAdapter(
    moshi: HT0,
) : XB0<GetRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData>() {
    /**
     * Indices 0 to 4 in c follow this order, from badge_text to amount_blocks.
     */
    private val options: UC0.a = UC0.a.a("badge_text", "download_link", "subtext",
            "offense_date", "amount_blocks")

    /**
     * Used for badge_text, download_link and subtext. badge_text is only the name given at lookup.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
            "badge_text")

    /**
     * Unlike the other lookups, this one passes a qualifier set naming the yyyyMMddTHHmmssZ format
     * instead of emptySet(). The lookup is therefore made with that qualifier and format rather
     * than with the bare N00 type.
     */
    private val offenseDateAdapter: XB0<N00> =
            moshi.b(N00::class.java,
            setOf(DateTimeComponentsFormattable(DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)),
            "offense_date")

    private val amountBlocksAdapter: XB0<List<GetRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData.AmountBlock>> =
            moshi.b(TL1.d(List::class.java,
            GetRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData.AmountBlock::class.java),
            emptySet(), "amount_blocks")

    /**
     * A present key with a null value throws through iQ1.m inside the loop. A missing key throws
     * through iQ1.g when the result is built, checked in the order badge_text, download_link,
     * subtext, offense_date, amount_blocks. Repeated keys overwrite earlier ones, and names
     * outside options are skipped.
     */
    public override fun c(reader: UC0):
            GetRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData {
        reader.beginObject()
        var badgeTextValue: String? = null
        var downloadLinkValue: String? = null
        var subtextValue: String? = null
        var offenseDateValue: N00? = null
        var amountBlocksValue:
                List<GetRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData.AmountBlock>? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    badgeTextValue = stringAdapter.c(reader)
                    if (badgeTextValue == null) {
                        throw iQ1.m("badge_text", "badge_text", reader)
                    }
                }
                1 -> {
                    downloadLinkValue = stringAdapter.c(reader)
                    if (downloadLinkValue == null) {
                        throw iQ1.m("download_link",
                                "download_link", reader)
                    }
                }
                2 -> {
                    subtextValue = stringAdapter.c(reader)
                    if (subtextValue == null) {
                        throw iQ1.m("subtext",
                                "subtext", reader)
                    }
                }
                3 -> {
                    // Turning the date text into N00 is left to offenseDateAdapter; a null result
                    // from it is rejected here.
                    offenseDateValue = offenseDateAdapter.c(reader)
                    if (offenseDateValue == null) {
                        throw iQ1.m("offense_date", "offense_date", reader)
                    }
                }
                4 -> {
                    // The list as a whole goes through amountBlocksAdapter, and only a null list
                    // is rejected here.
                    amountBlocksValue = amountBlocksAdapter.c(reader)
                    if (amountBlocksValue == null) {
                        throw iQ1.m("amount_blocks",
                                "amount_blocks", reader)
                    }
                }
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData(
            (badgeTextValue ?: throw iQ1.g("badge_text", "badge_text", reader)),
            (downloadLinkValue ?: throw iQ1.g("download_link", "download_link", reader)),
            (subtextValue ?: throw iQ1.g("subtext", "subtext", reader)),
            (offenseDateValue ?: throw iQ1.g("offense_date", "offense_date", reader)),
            (amountBlocksValue ?: throw iQ1.g("amount_blocks", "amount_blocks", reader)),
        )
    }

    public override fun n(writer: qD0,
            value: GetRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("badge_text")
        stringAdapter.n(writer, value.badgeTextValue)
        writer.t("download_link")
        stringAdapter.n(writer, value.downloadLinkValue)
        writer.t("subtext")
        stringAdapter.n(writer, value.subtextValue)
        writer.t("offense_date")
        // offenseDateValue is written back through the same qualified adapter that c used for
        // reading it.
        offenseDateAdapter.n(writer, value.offenseDateValue)
        writer.t("amount_blocks")
        amountBlocksAdapter.n(writer, value.amountBlocksValue)
        writer.h()
    }

    /**
     * 84 equals the character count of the label string.
     */
    public override fun toString(): String = Mq.h(
        84,"GeneratedJsonAdapter(GetRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData)")
}
