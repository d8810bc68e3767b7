/*
 * Converts one DescriptionLine between a JSON object and the model, and both of its fields,
 * icon_base64 and text, are required non-null strings. A single string adapter from the HT0
 * instance reads and writes both values. Reading rejects an explicit null inside the loop and a
 * missing key after the object closes. Writing emits icon_base64 and then text.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarOffersResponse_Card_Action_CardActionOpenRegularCalc_Calculator_TimeOption_DistanceOption_CalcOfferView_DescriptionLineJsonAdapter(moshi: HT0) :
    XB0<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView.DescriptionLine>() {
    /**
     * icon_base64 maps to branch 0 and text to branch 1 in c.
     */
    private val options: UC0.a = UC0.a.a("icon_base64", "text")

    /**
     * This adapter is requested with the icon_base64 key but is shared with text, as both are
     * plain non-null strings.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java,
            L90.a, "icon_base64")

    /**
     * Example: an object with only a text key passes the loop and then fails on icon_base64, while
     * an object whose icon_base64 value is null fails inside the loop through iQ1.m.
     */
    override fun c(reader: UC0): GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView.DescriptionLine {
        var iconBase64: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    iconBase64 = stringAdapter.c(reader)
                    if (iconBase64 == null) {
                        throw iQ1.m("icon_base64", "icon_base64", reader)
                    }
                }
                1 -> {
                    text = stringAdapter.c(reader)
                    if (text == null) {
                        throw iQ1.m("text", "text", reader)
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
        // icon_base64 is checked first, so when both keys are missing, the error names icon_base64
        // and not text.
        if (iconBase64 == null) {
            throw iQ1.g("icon_base64", "icon_base64", reader)
        }
        if (text == null) {
            throw iQ1.g("text", "text", reader)
        }
        return GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView.DescriptionLine(iconBase64,
                text)
    }

    /**
     * A null DescriptionLine is refused; both fields are written through the same string adapter
     * in options order.
     */
    override fun n(writer: qD0,
            value_: GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView.DescriptionLine?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("icon_base64")
        stringAdapter.n(writer, value_.iconBase64)
        writer.t("text")
        stringAdapter.n(writer, value_.text)
        writer.h()
    }

    override fun toString(): String =
            Mq.h(147,
            "GeneratedJsonAdapter(GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView.DescriptionLine)")
}
