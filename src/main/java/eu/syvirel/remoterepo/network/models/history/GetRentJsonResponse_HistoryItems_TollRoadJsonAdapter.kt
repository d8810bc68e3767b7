/*
 * Reads and writes a TollRoad history entry made of two required strings, left_block_text and
 * right_block_text, and a required nested detail object. The method c routes each name by its
 * position in options and hands detail to its own adapter. It constructs the TollRoad after
 * checking all three, and n writes them back in the same order. Both adapters come from the moshi
 * argument at construction, so each is resolved once per instance, not once per read.
 */
package eu.syvirel.remoterepo.network.models.history

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_HistoryItems_TollRoadJsonAdapter(moshi: HT0) :
    XB0<GetRentJsonResponse.HistoryItems.TollRoad>() {
    private val options: UC0.a = UC0.a.a(
        "left_block_text",
        "right_block_text",
        "detail"
    )

    private val stringAdapter: XB0<String> = moshi.b<String>(
        String::class.java,
        L90.a,
        "left_block_text"
    )

    /**
     * Nested detail values go through this adapter rather than stringAdapter, and it is looked up
     * for the Detail class.
     */
    private val detailAdapter: XB0<GetRentJsonResponse.HistoryItems.TollRoad.Detail> =
        moshi.b<GetRentJsonResponse.HistoryItems.TollRoad.Detail>(
            GetRentJsonResponse.HistoryItems.TollRoad.Detail::class.java,
            L90.a,
            "detail"
        )

    override fun toString(): String = Mq.h(
        63,
        "GeneratedJsonAdapter(GetRentJsonResponse.HistoryItems.TollRoad)"
    )

    override fun c(reader: UC0): GetRentJsonResponse.HistoryItems.TollRoad {
        var leftBlockText: String? = null
        var rightBlockText: String? = null
        var detail: GetRentJsonResponse.HistoryItems.TollRoad.Detail? = null
        reader.beginObject()
        while (reader.f()) {
            // Index -1 marks a name outside options, and its value is skipped. Indexes 0 and 1 are
            // the two texts, and 2 is detail.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> leftBlockText = stringAdapter.c(reader)
                    ?: throw iQ1.m(
                        "left_block_text", "left_block_text", reader
                    )

                1 -> rightBlockText = stringAdapter.c(reader)
                    ?: throw iQ1.m(
                        "right_block_text", "right_block_text", reader
                    )

                // A detail that the adapter reads as null fails here with iQ1.m, while a missing
                // detail key instead reaches the check after endObject.
                2 -> detail = detailAdapter.c(reader)
                    ?: throw iQ1.m(
                        "detail", "detail", reader
                    )
            }
        }
        reader.endObject()
        // Checks follow declaration order, so an object holding only detail reports
        // left_block_text first.
        if (leftBlockText == null) {
            throw iQ1.g("left_block_text", "left_block_text", reader)
        }
        if (rightBlockText == null) {
            throw iQ1.g(
                "right_block_text",
                "right_block_text",
                reader
            )
        }
        if (detail == null) {
            throw iQ1.g("detail", "detail", reader)
        }
        return GetRentJsonResponse.HistoryItems.TollRoad(
            leftBlockText = leftBlockText!!,
            rightBlockText = rightBlockText!!,
            detail = detail!!
        )
    }

    override fun n(
        writer: qD0,
        value_: GetRentJsonResponse.HistoryItems.TollRoad?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is left_block_text, right_block_text, detail, with each name written by
        // writer.t before its value.
        writer.c()
        writer.t("left_block_text")
        stringAdapter.n(writer, value_.leftBlockText)
        writer.t("right_block_text")
        stringAdapter.n(writer, value_.rightBlockText)
        writer.t("detail")
        detailAdapter.n(writer, value_.detail)
        writer.h()
    }
}
