/*
 * Converts CarReviewAfterRent.Photo to and from a JSON object with two required text keys, "title"
 * and "subtitle". One string adapter serves both keys, and c builds the value only after the
 * object closes.
 */
package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.CarReviewAfterRent
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_CarReviewAfterRent_PhotoJsonAdapter(
    moshi: HT0
) : XB0<CarReviewAfterRent.Photo>() {
    private val options = UC0.a.a("title", "subtitle")
    /**
     * Shared by both title and subtitle even though it is requested with the "title" label.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "title")

    override fun c(reader: UC0): CarReviewAfterRent.Photo {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                // Both keys must be present and non-null. {"title": null} fails on this line, and
                // {"title": "x"} is read fully but then fails at construction because subtitle is
                // missing.
                0 -> title = stringAdapter.c(reader) ?: throw iQ1.m("title", "title", reader)
                1 -> subtitle = stringAdapter.c(reader) ?: throw iQ1.m("subtitle", "subtitle", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CarReviewAfterRent.Photo(
            title = title ?: throw iQ1.g("title", "title", reader),
            subtitle = subtitle ?: throw iQ1.g("subtitle", "subtitle", reader)
        )
    }

    /**
     * Refuses a null value, then writes title before subtitle.
     */
    override fun n(writer: qD0, value: CarReviewAfterRent.Photo?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("title")
        stringAdapter.n(writer, value.title)
        writer.t("subtitle")
        stringAdapter.n(writer, value.subtitle)
        writer.h()
    }

    override fun toString(): String = Mq.h(66, "GeneratedJsonAdapter(GetRentJsonResponse.CarReviewAfterRent.Photo)")
}
