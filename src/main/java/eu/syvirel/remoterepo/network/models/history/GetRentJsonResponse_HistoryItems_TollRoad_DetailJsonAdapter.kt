/*
 * Reads and writes a TollRoad Detail object with required title, cost_text and driving_date. The
 * method c matches each name to a local by its position in options, ignores other names, and
 * builds the Detail only once all three are set. The method n writes the three back in that order.
 * The texts share one string adapter, while driving_date uses a date adapter requested with a
 * format qualifier, and both are fetched from moshi once at construction.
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

class GetRentJsonResponse_HistoryItems_TollRoad_DetailJsonAdapter(
    moshi: HT0
) : XB0<GetRentJsonResponse.HistoryItems.TollRoad.Detail>() {
    /**
     * In the branches of c, index 0 is title, 1 is cost_text and 2 is driving_date, so the list
     * and the branches must change together.
     */
    private val options: UC0.a = UC0.a.a(
        "title",
        "cost_text",
        "driving_date"
    )

    private val stringAdapter: XB0<String> = moshi.b<String>(
        String::class.java,
        L90.a,
        "title"
    )

    /**
     * The qualifier set holds one value, built by TollRoadDetailDateFormatAnnotation with the
     * yyyyMMddTHHmmssZ format, and is passed along with N00 and the name driving_date.
     */
    private val dateAdapter: XB0<N00> = moshi.b<N00>(
        N00::class.java,
        setOf(TollRoadDetailDateFormatAnnotation(DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)),
        "driving_date"
    )

    override fun toString(): String = Mq.h(
        70,
        "GeneratedJsonAdapter(GetRentJsonResponse.HistoryItems.TollRoad.Detail)"
    )

    override fun c(reader: UC0): GetRentJsonResponse.HistoryItems.TollRoad.Detail {
        var title: String? = null
        var costText: String? = null
        var drivingDate: N00? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> title = stringAdapter.c(reader)
                    ?: throw iQ1.m(
                        "title", "title", reader
                    )

                1 -> costText = stringAdapter.c(reader)
                    ?: throw iQ1.m(
                        "cost_text", "cost_text", reader
                    )

                // A null from the date adapter throws iQ1.m naming driving_date, and the two text
                // branches above behave the same way.
                2 -> drivingDate = dateAdapter.c(reader)
                    ?: throw iQ1.m(
                        "driving_date", "driving_date", reader
                    )
            }
        }
        reader.endObject()
        // For input carrying only title, the first failing check is cost_text, so the exception
        // names cost_text even though driving_date is also missing.
        if (title == null) {
            throw iQ1.g("title", "title", reader)
        }
        if (costText == null) {
            throw iQ1.g("cost_text", "cost_text", reader)
        }
        if (drivingDate == null) {
            throw iQ1.g("driving_date", "driving_date", reader)
        }
        return GetRentJsonResponse.HistoryItems.TollRoad.Detail(
            title = title!!,
            costText = costText!!,
            drivingDate = drivingDate!!
        )
    }

    override fun n(
        writer: qD0,
        value_: GetRentJsonResponse.HistoryItems.TollRoad.Detail?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("title")
        stringAdapter.n(writer, value_.title)
        writer.t("cost_text")
        stringAdapter.n(writer, value_.costText)
        writer.t("driving_date")
        dateAdapter.n(writer, value_.drivingDate)
        writer.h()
    }
}
