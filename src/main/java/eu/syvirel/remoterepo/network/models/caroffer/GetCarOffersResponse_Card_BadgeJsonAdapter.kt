/*
 * Converts a card Badge between a JSON object and its model, and all three fields, text,
 * background_color and text_color, are required non-null strings. A single string adapter from the
 * HT0 instance reads and writes every field. The color values are stored exactly as read, with no
 * parsing or validation here. Reading fails on an explicit null during the loop or on a missing
 * key after endObject, and writing emits the three keys in options order.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarOffersResponse_Card_BadgeJsonAdapter(moshi: HT0) :
    XB0<GetCarOffersResponse.Card.Badge>() {
    /**
     * text is branch 0, background_color 1 and text_color 2 in c.
     */
    private val options: UC0.a = UC0.a.a("text", "background_color",
            "text_color")

    /**
     * The adapter is requested with the text key but is shared with both color fields.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java,
            L90.a, "text")

    /**
     * Example: an object with text "New", background_color and text_color strings yields a Badge
     * holding those three strings unchanged; any null value or missing key throws.
     */
    override fun c(reader: UC0): GetCarOffersResponse.Card.Badge {
        var text: String? = null
        var backgroundColor: String? = null
        var textColor: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    text = stringAdapter.c(reader)
                    if (text == null) {
                        throw iQ1.m("text", "text", reader)
                    }
                }
                1 -> {
                    backgroundColor = stringAdapter.c(reader)
                    if (backgroundColor == null) {
                        throw iQ1.m("background_color", "background_color", reader)
                    }
                }
                2 -> {
                    textColor = stringAdapter.c(reader)
                    if (textColor == null) {
                        throw iQ1.m("text_color", "text_color", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in options order, so an object missing both colors reports
        // background_color first.
        if (text == null) {
            throw iQ1.g("text", "text", reader)
        }
        if (backgroundColor == null) {
            throw iQ1.g("background_color", "background_color", reader)
        }
        if (textColor == null) {
            throw iQ1.g("text_color", "text_color", reader)
        }
        return GetCarOffersResponse.Card.Badge(text, backgroundColor, textColor)
    }

    /**
     * A null Badge is refused; otherwise text, background_color and text_color are written in that
     * order.
     */
    override fun n(writer: qD0, value_: GetCarOffersResponse.Card.Badge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("text")
        stringAdapter.n(writer, value_.text)
        writer.t("background_color")
        stringAdapter.n(writer, value_.backgroundColor)
        writer.t("text_color")
        stringAdapter.n(writer, value_.textColor)
        writer.h()
    }

    /**
     * The label names the model type this adapter handles.
     */
    override fun toString(): String =
            Mq.h(53, "GeneratedJsonAdapter(GetCarOffersResponse.Card.Badge)")
}
