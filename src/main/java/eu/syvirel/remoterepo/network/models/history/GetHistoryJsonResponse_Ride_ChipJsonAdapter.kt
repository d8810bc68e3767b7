/*
 * Converts between Chip and one element of Ride's chips list, a JSON object whose "text" key is
 * required. c reads "text", ignores any other key, and fails through iQ1.m on an explicit null or
 * through iQ1.g when the key is absent. n writes the object back with "text" as its only key,
 * through the same textAdapter.
 */
package eu.syvirel.remoterepo.network.models.history

import eu.syvirel.remoterepo.network.models.history.GetHistoryJsonResponse.Ride.Chip
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetHistoryJsonResponse_Ride_ChipJsonAdapter(
    moshi: HT0,
) : XB0<Chip>() {
    /**
     * With a single entry, only branch 0 in c reads a value; every other key is skipped.
     */
    private val options = UC0.a.a("text")

    private val textAdapter: XB0<String> = moshi.b(
        String::class.java,
        emptySet(),
        "text",
    )

    override fun c(reader: UC0): Chip {
        var text: String? = null

        reader.beginObject()

        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    text = textAdapter.c(reader)
                    if (text == null) {
                        throw iQ1.m("text", "text", reader)
                    }
                }

                -1 -> {
                    // Any key other than text is passed over here, so extra fields do not stop the
                    // chip from being built.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An object such as {} leaves text null and fails here, after the whole object has been
        // consumed.
        if (text == null) {
            throw iQ1.g("text", "text", reader)
        }

        return Chip(
            textValue = text,
        )
    }

    override fun n(
        writer: qD0,
        value: Chip?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.c()
        writer.t("text")
        textAdapter.n(writer, value.textValue)
        writer.h()
    }

    override fun toString(): String = Mq.h(54, "GeneratedJsonAdapter(GetHistoryJsonResponse.Ride.Chip)")
}
