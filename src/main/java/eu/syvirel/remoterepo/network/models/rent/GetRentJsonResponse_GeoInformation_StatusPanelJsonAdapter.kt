/*
 * Converts GetRentJsonResponse.GeoInformation.StatusPanel to and from JSON. Its three string
 * properties, text_color, background_color and text, are all required and share one adapter.
 * Reading stores each value by its index in options, throws immediately on a JSON null, and throws
 * after the object ends if any key never appeared. Writing emits the three properties in the same
 * order.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_GeoInformation_StatusPanelJsonAdapter(moshi: HT0) : XB0<GetRentJsonResponse.GeoInformation.StatusPanel>() {
    public override fun c(reader: UC0): GetRentJsonResponse.GeoInformation.StatusPanel {
        reader.beginObject()
        var textColorValue: String? = null
        var backgroundColorValue: String? = null
        var textValue: String? = null
        while (reader.f()) {
            // Indices follow options: 0 text_color, 1 background_color, 2 text; -1 consumes an
            // unlisted name and its value, and a repeated key overwrites the earlier string.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    textColorValue = stringAdapter.c(reader)
                    // Each required string fails here on an explicit null, with the exception
                    // built by iQ1.m from the property name and reader.
                    if (textColorValue == null) {
                        throw iQ1.m("text_color", "text_color", reader)
                    }
                }
                1 -> {
                    backgroundColorValue = stringAdapter.c(reader)
                    if (backgroundColorValue == null) {
                        throw iQ1.m("background_color", "background_color", reader)
                    }
                }
                2 -> {
                    textValue = stringAdapter.c(reader)
                    if (textValue == null) {
                        throw iQ1.m("text", "text", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only after the whole object has been read, so the exception
        // from iQ1.g names the first absent property in constructor order: text_color, then
        // background_color, then text.
        return GetRentJsonResponse.GeoInformation.StatusPanel(
            text_color = textColorValue ?: throw iQ1.g("text_color", "text_color",
                reader),
            background_color = backgroundColorValue ?: throw iQ1.g(
                "background_color", "background_color", reader),
            text = textValue ?: throw iQ1.g("text", "text", reader)
        )
    }

    override fun n(writer: qD0, value_: GetRentJsonResponse.GeoInformation.StatusPanel?) {
        // A null value_ is rejected with a message pointing to a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("text_color")
        stringAdapter.n(writer, value_.text_color)
        writer.t("background_color")
        stringAdapter.n(writer, value_.background_color)
        writer.t("text")
        stringAdapter.n(writer, value_.text)
        writer.h()
    }

    private val options: UC0.a = UC0.a.a("text_color", "background_color", "text")

    /**
     * One adapter handles all three properties; "text_color" only labels the lookup.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
        "text_color")

    /**
     * 68 = 21 prefix characters + 46 for the class name + 1.
     */
    override fun toString(): String = buildString(68) { append("GeneratedJsonAdapter(").append("GetRentJsonResponse.GeoInformation.StatusPanel").append(')')
        }
}
