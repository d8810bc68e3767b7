/*
 * Converts between a JSON cost line and GetRentJsonResponse.HistoryItems.CostDetailItem.
 * left_block_text and bold are required. right_block_text and right_block_style are optional and
 * come through as null when they are absent or null. Reading fills four locals in one pass and
 * builds the item after the object closes; writing emits all four keys in options order.
 */
package eu.syvirel.remoterepo.network.models.history

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetRentJsonResponse_HistoryItems_CostDetailItemJsonAdapter(
    moshi: HT0,
) : XB0<GetRentJsonResponse.HistoryItems.CostDetailItem>() {
    private val options: UC0.a = UC0.a.a("left_block_text", "right_block_text", "bold",
            "right_block_style")

    private val leftBlockTextAdapter: XB0<String> =
            moshi.b(String::class.java, emptySet(), "left_block_text")

    /**
     * Also used for right_block_style at index 3 and in n, so both optional strings share this
     * String? adapter.
     */
    private val rightBlockTextAdapter: XB0<String?> =
            moshi.b(String::class.java, emptySet(), "right_block_text")

    /**
     * c keeps this adapter's result in a Boolean? local, so a missing bold can be told apart from
     * false.
     */
    private val boldAdapter: XB0<Boolean> = moshi.b(Boolean::class.java, emptySet(),
            "bold")

    /**
     * Example: {"left_block_text":"Ride","bold":true} yields CostDetailItem("Ride", null, true,
     * null). Leaving out bold throws through iQ1.g after the loop, while "bold":null throws
     * through iQ1.m inside it. Unknown names are skipped.
     */
    public override fun c(reader: UC0):
            GetRentJsonResponse.HistoryItems.CostDetailItem {
        reader.beginObject()
        var leftBlockTextValue: String? = null
        var rightBlockTextValue: String? = null
        var boldValue: Boolean? = null
        var rightBlockStyleValue: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    leftBlockTextValue = leftBlockTextAdapter.c(reader)
                    if (leftBlockTextValue == null) {
                        throw iQ1.m("left_block_text", "left_block_text", reader)
                    }
                }
                // The two optional strings, at indices 1 and 3, have no null check.
                1 -> rightBlockTextValue = rightBlockTextAdapter.c(reader)
                2 -> {
                    boldValue = boldAdapter.c(reader)
                    if (boldValue == null) {
                        throw iQ1.m("bold", "bold", reader)
                    }
                }
                3 -> rightBlockStyleValue = rightBlockTextAdapter.c(reader)
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetRentJsonResponse.HistoryItems.CostDetailItem(
            (leftBlockTextValue ?: throw iQ1.g("left_block_text", "left_block_text",
                    reader)),
            rightBlockTextValue,
            (boldValue ?: throw iQ1.g("bold", "bold", reader)),
            rightBlockStyleValue,
        )
    }

    public override fun n(writer: qD0,
            value: GetRentJsonResponse.HistoryItems.CostDetailItem?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("left_block_text")
        leftBlockTextAdapter.n(writer, value.leftBlockTextValue)
        writer.t("right_block_text")
        rightBlockTextAdapter.n(writer, value.rightBlockTextValue)
        writer.t("bold")
        // The model exposes bold as isBoldValue, which goes to the same boldAdapter used for
        // reading.
        boldAdapter.n(writer, value.isBoldValue)
        writer.t("right_block_style")
        rightBlockTextAdapter.n(writer, value.rightBlockStyleValue)
        writer.h()
    }

    /**
     * 69 equals the character count of the label string.
     */
    public override fun toString(): String = Mq.h(
        69, "GeneratedJsonAdapter(GetRentJsonResponse.HistoryItems.CostDetailItem)")
}
