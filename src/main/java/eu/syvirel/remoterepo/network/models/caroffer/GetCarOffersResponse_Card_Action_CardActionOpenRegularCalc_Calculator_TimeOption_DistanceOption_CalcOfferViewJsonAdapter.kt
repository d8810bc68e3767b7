/*
 * Converts a CalcOfferView between a JSON object with seven keys and its Kotlin model. Only title,
 * time_description and distance_description are required and must be non-null. summary, the two
 * description lines and info_button_url are optional and may be absent or null. Three child
 * adapters cover the seven fields: one non-null string adapter for the required strings, one
 * nullable string adapter for the optional strings, and one DescriptionLine adapter for both
 * lines. Reading collects locals and checks the required ones after the object ends, and writing
 * emits all seven keys in options order.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarOffersResponse_Card_Action_CardActionOpenRegularCalc_Calculator_TimeOption_DistanceOption_CalcOfferViewJsonAdapter(moshi: HT0) :
    XB0<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView>()
            {
    private val options: UC0.a = UC0.a.a("title", "summary",
            "description_first_line", "description_second_line", "time_description", "distance_description",
            "info_button_url")

    /**
     * This instance is requested with the title key, but the same adapter also reads and writes
     * time_description and distance_description.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java,
            L90.a, "title")

    /**
     * This nullable string adapter serves both summary and info_button_url.
     */
    private val summaryAdapter: XB0<String?> = moshi.b(String::class.java,
            L90.a, "summary")

    /**
     * One adapter handles description_first_line and description_second_line, since both hold the
     * same DescriptionLine type.
     */
    private val descriptionLineAdapter: XB0<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView.DescriptionLine?>
            = moshi.b(GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView.DescriptionLine::class.java,
            L90.a, "description_first_line")

    /**
     * Example: an object holding only title "A", time_description "B" and distance_description "C"
     * yields a CalcOfferView with those three strings and null for summary, both description lines
     * and info_button_url.
     */
    override fun c(reader: UC0): GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView {
        var title: String? = null
        var summary: String? = null
        var descriptionFirstLine: GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView.DescriptionLine? = null
        var descriptionSecondLine: GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView.DescriptionLine? = null
        var timeDescription: String? = null
        var distanceDescription: String? = null
        var infoButtonUrl: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    title = stringAdapter.c(reader)
                    if (title == null) {
                        throw iQ1.m("title", "title", reader)
                    }
                }
                // Optional keys take whatever the adapter returns, null included, without a check,
                // and an absent key also leaves the field null.
                1 -> summary = summaryAdapter.c(reader)
                2 -> descriptionFirstLine = descriptionLineAdapter.c(reader)
                3 -> descriptionSecondLine = descriptionLineAdapter.c(reader)
                4 -> {
                    timeDescription = stringAdapter.c(reader)
                    if (timeDescription == null) {
                        throw iQ1.m("time_description", "time_description", reader)
                    }
                }
                5 -> {
                    distanceDescription = stringAdapter.c(reader)
                    if (distanceDescription == null) {
                        throw iQ1.m("distance_description", "distance_description", reader)
                    }
                }
                6 -> infoButtonUrl = summaryAdapter.c(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three required fields are checked; the optional locals pass through as they
        // are, null or not.
        if (title == null) {
            throw iQ1.g("title", "title", reader)
        }
        if (timeDescription == null) {
            throw iQ1.g("time_description", "time_description",
                    reader)
        }
        if (distanceDescription == null) {
            throw iQ1.g("distance_description", "distance_description", reader)
        }
        return GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView(title,
                summary, descriptionFirstLine, descriptionSecondLine, timeDescription, distanceDescription,
                infoButtonUrl)
    }

    /**
     * Optional fields are written even when they are null, and the null is handed to
     * summaryAdapter or descriptionLineAdapter, so how a null appears in the output depends on
     * those adapters.
     */
    override fun n(writer: qD0,
            value_: GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("title")
        stringAdapter.n(writer, value_.title)
        writer.t("summary")
        summaryAdapter.n(writer, value_.summary)
        writer.t("description_first_line")
        descriptionLineAdapter.n(writer, value_.descriptionFirstLine)
        writer.t("description_second_line")
        descriptionLineAdapter.n(writer, value_.descriptionSecondLine)
        writer.t("time_description")
        stringAdapter.n(writer, value_.timeDescription)
        writer.t("distance_description")
        stringAdapter.n(writer, value_.distanceDescription)
        writer.t("info_button_url")
        summaryAdapter.n(writer, value_.infoButtonUrl)
        writer.h()
    }

    /**
     * The label names the model type this adapter handles.
     */
    override fun toString(): String =
            Mq.h(131,
            "GeneratedJsonAdapter(GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView)")
}
