/*
 * Reads and writes CardActionOpenRegularCalc, an object with a required type string and a required
 * calculator. c collects both while looping over the names. It rejects an explicit null as soon as
 * it is read and a missing name after endObject. n writes both names in order, and reading
 * calculator is handed to the adapter moshi supplies for Calculator.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarOffersResponse_Card_Action_CardActionOpenRegularCalcJsonAdapter(moshi: HT0) : XB0<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc>() {
    private val options: UC0.a = UC0.a.a("type", "calculator")

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "type")

    private val calculatorAdapter: XB0<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator> =
            moshi.b(GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator::class.java, L90.a, "calculator")

    override fun c(reader: UC0): GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc {
        reader.beginObject()
        var type: String? = null
        var calculator: GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator? = null
        while (reader.f()) {
            // Index 0 is type and 1 is calculator, as listed in options; other names are skipped.
            // The type value is kept as read and is not compared with any label.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.c(reader) ?: throw iQ1.m("type", "type", reader)
                }
                1 -> {
                    calculator = calculatorAdapter.c(reader) ?: throw iQ1.m("calculator", "calculator", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"type":"open_regular_calculator"} with no calculator gets past the loop, then
        // throws the iQ1.g result for calculator.
        return GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc(
                type ?: throw iQ1.g("type", "type", reader),
                calculator ?: throw iQ1.g("calculator", "calculator", reader)
        )
    }

    /**
     * Throws NullPointerException for a null value_ instead of writing anything.
     */
    override fun n(writer: qD0, value_: GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("type")
        stringAdapter.n(writer, value_.type)
        writer.t("calculator")
        calculatorAdapter.n(writer, value_.calculator)
        writer.h()
    }

    /**
     * 80 is the length of the literal: 21 for the prefix, 58 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
            Mq.h(80, "GeneratedJsonAdapter(GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc)")
}
