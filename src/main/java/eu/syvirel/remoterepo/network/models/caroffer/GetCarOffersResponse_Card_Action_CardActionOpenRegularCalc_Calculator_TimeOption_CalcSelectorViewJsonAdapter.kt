/*
 * Reads and writes a CalcSelectorView with two required strings, value and unit, and an optional
 * badge_text. The required members go through stringAdapter and are rejected when null as they are
 * read, or when missing after endObject. badge_text goes through nullableStringAdapter and stays
 * null if absent or null. n writes all three names, passing a null badgeText on to
 * nullableStringAdapter.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarOffersResponse_Card_Action_CardActionOpenRegularCalc_Calculator_TimeOption_CalcSelectorViewJsonAdapter(moshi: HT0) : XB0<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.CalcSelectorView>() {
    private val options: UC0.a = UC0.a.a("value", "unit", "badge_text")

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "value")

    /**
     * Requested with the same String class as stringAdapter but under the label badge_text, and
     * typed to allow null.
     */
    private val nullableStringAdapter: XB0<String?> = moshi.b(String::class.java, L90.a, "badge_text")

    override fun c(reader: UC0): GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.CalcSelectorView {
        reader.beginObject()
        var value: String? = null
        var unit: String? = null
        var badgeText: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    // The first argument to iQ1.m and iQ1.g for this member is "value__", while
                    // the JSON name is "value".
                    value = stringAdapter.c(reader) ?: throw iQ1.m("value__", "value", reader)
                }
                1 -> {
                    unit = stringAdapter.c(reader) ?: throw iQ1.m("unit", "unit", reader)
                }
                2 -> {
                    // There is no null check here: a missing or null badge_text leaves badgeText
                    // null, and the constructor receives it as is.
                    badgeText = nullableStringAdapter.c(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"value":"3","unit":"h"} builds a view with badgeText null, while {"unit":"h"}
        // throws for value.
        return GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.CalcSelectorView(
                value ?: throw iQ1.g("value__", "value", reader),
                unit ?: throw iQ1.g("unit", "unit", reader),
                badgeText
        )
    }

    override fun n(writer: qD0, value_: GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.CalcSelectorView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("value")
        stringAdapter.n(writer, value_.value)
        writer.t("unit")
        stringAdapter.n(writer, value_.unit)
        writer.t("badge_text")
        nullableStringAdapter.n(writer, value_.badgeText)
        writer.h()
    }

    /**
     * 119 is the literal's length: 21 for the prefix, 97 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
            Mq.h(119, "GeneratedJsonAdapter(GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.CalcSelectorView)")
}
