/*
 * Converts between a JSON object whose only required key is "rent_history" and
 * GetRentJsonResponse, passing the value to the adapter for the nested HistoryItems type. c reads
 * that key, skips any other, and throws if the value is null or the key never appears. n writes
 * the single key back. The read loop, the check after the object and the write order follow the
 * same pattern as the GetHistoryJsonResponse adapters in this package.
 */
package eu.syvirel.remoterepo.network.models.history

import eu.syvirel.remoterepo.network.models.history.GetRentJsonResponse.HistoryItems
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<GetRentJsonResponse>() {
    /**
     * With one entry, only branch 0 in c reads a value.
     */
    private val options = UC0.a.a("rent_history")

    private val historyItemsAdapter: XB0<HistoryItems> =
        moshi.b(
            HistoryItems::class.java,
            emptySet(),
            "rent_history",
        )

    override fun c(reader: UC0): GetRentJsonResponse {
        var rentHistoryValue: HistoryItems? = null

        reader.beginObject()

        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    rentHistoryValue = historyItemsAdapter.c(reader)
                    // A null from historyItemsAdapter is rejected at once; the check after
                    // endObject covers the case where the key is missing.
                    if (rentHistoryValue == null) {
                        throw iQ1.m("rent_history", "rent_history", reader)
                    }
                }

                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (rentHistoryValue == null) {
            throw iQ1.g("rent_history", "rent_history", reader)
        }

        return GetRentJsonResponse(
            rentHistoryValue = rentHistoryValue,
        )
    }

    override fun n(
        writer: qD0,
        value: GetRentJsonResponse?,
    ) {
        // The throw comes before writer.c, so a null response writes nothing.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.c()
        writer.t("rent_history")
        historyItemsAdapter.n(writer, value.rentHistoryValue)
        writer.h()
    }

    override fun toString(): String = Mq.h(41, "GeneratedJsonAdapter(GetRentJsonResponse)")
}
