/*
 * Reads and writes a history Point as an object with a required date and a required address. The
 * method c fills two locals by matching names against options and skips unknown names. It
 * constructs the Point only when both were seen with non-null values, and n emits date, then
 * address. The date goes through its own adapter, fetched with a format qualifier, while address
 * uses a plain string adapter.
 */
package eu.syvirel.remoterepo.network.models.history

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_HistoryItems_PointJsonAdapter(moshi: HT0) : XB0<GetRentJsonResponse.HistoryItems.Point>() {
    private val options: UC0.a = UC0.a.a(
        "date",
        "address"
    )

    /**
     * The lookup passes N00, the field name and a one-element set holding the yyyyMMddTHHmmssZ
     * format built by PointDateFormatAnnotation.
     */
    private val dateAdapter: XB0<N00> = moshi.b<N00>(
        N00::class.java,
        setOf(PointDateFormatAnnotation(DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)),
        "date"
    )

    private val stringAdapter: XB0<String> = moshi.b<String>(
        String::class.java,
        L90.a,
        "address"
    )

    override fun toString(): String = Mq.h(
        60,
        "GeneratedJsonAdapter(GetRentJsonResponse.HistoryItems.Point)"
    )

    override fun c(reader: UC0): GetRentJsonResponse.HistoryItems.Point {
        var date: N00? = null
        var address: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                // Following options, index 0 is date and 1 is address. A null result from either
                // adapter throws iQ1.m naming the field.
                0 -> date = dateAdapter.c(reader)
                    ?: throw iQ1.m(
                        "date", "date", reader
                    )

                1 -> address = stringAdapter.c(reader)
                    ?: throw iQ1.m(
                        "address", "address", reader
                    )
            }
        }
        reader.endObject()
        // date is checked before address, so an object missing both reports date.
        if (date == null) {
            throw iQ1.g("date", "date", reader)
        }
        if (address == null) {
            throw iQ1.g("address", "address", reader)
        }
        return GetRentJsonResponse.HistoryItems.Point(
            date = date!!,
            address = address!!
        )
    }

    override fun n(writer: qD0, value_: GetRentJsonResponse.HistoryItems.Point?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("date")
        dateAdapter.n(writer, value_.date)
        writer.t("address")
        stringAdapter.n(writer, value_.address)
        writer.h()
    }
}
