/*
 * Reads and writes the Calculator object: five required strings, one required int and a required
 * list of TimeOption. One stringAdapter serves all five string members, intAdapter reads the
 * primitive int, and timeOptionsAdapter reads the list. c keeps a nullable local per member, fills
 * them in any key order and checks them all after endObject. n writes the seven names in the order
 * of options.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarOffersResponse_Card_Action_CardActionOpenRegularCalc_CalculatorJsonAdapter(moshi: HT0) : XB0<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator>() {
    /**
     * The index of each name here is its branch number in c, from title at 0 to time_options at 6.
     */
    private val options: UC0.a = UC0.a.a("title", "time_title", "distance_title", "accent_color", "submit_button_text",
            "time_option_default_index", "time_options")

    /**
     * Created with the label "title" but used for all five string members in both c and n.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "title")

    /**
     * Built from the primitive int class; a null result from its c is rejected in branch 5, so the
     * member is never null.
     */
    private val intAdapter: XB0<Int> = moshi.b(Int::class.javaPrimitiveType, L90.a, "time_option_default_index")

    /**
     * Requested with the type TL1.d builds from List and TimeOption, under the label time_options.
     */
    private val timeOptionsAdapter: XB0<List<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption>> =
            moshi.b(TL1.d(List::class.java,
                    GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption::class.java), L90.a,
                    "time_options")

    override fun c(reader: UC0): GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator {
        reader.beginObject()
        var title: String? = null
        var timeTitle: String? = null
        var distanceTitle: String? = null
        var accentColor: String? = null
        var submitButtonText: String? = null
        var timeOptionDefaultIndex: Int? = null
        var timeOptions: List<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption>? = null
        // Keys may come in any order; unknown ones are skipped, and a repeated key replaces the
        // earlier value.
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.c(reader) ?: throw iQ1.m("title", "title", reader)
                }
                1 -> {
                    timeTitle = stringAdapter.c(reader) ?: throw iQ1.m("time_title", "time_title", reader)
                }
                2 -> {
                    distanceTitle = stringAdapter.c(reader) ?: throw iQ1.m("distance_title", "distance_title", reader)
                }
                3 -> {
                    accentColor = stringAdapter.c(reader) ?: throw iQ1.m("accent_color", "accent_color", reader)
                }
                4 -> {
                    submitButtonText = stringAdapter.c(reader) ?: throw iQ1.m("submit_button_text", "submit_button_text", reader)
                }
                5 -> {
                    // Any int is stored as read, and c does not compare it with the size of
                    // time_options, so a default index of 5 with three options passes here.
                    timeOptionDefaultIndex = intAdapter.c(reader)
                            ?: throw iQ1.m("time_option_default_index", "time_option_default_index", reader)
                }
                6 -> {
                    timeOptions = timeOptionsAdapter.c(reader) ?: throw iQ1.m("time_options", "time_options", reader)
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so when several members are missing, the first one listed
        // is reported. Example: an object holding only title throws for time_title.
        return GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator(
                title ?: throw iQ1.g("title", "title", reader),
                timeTitle ?: throw iQ1.g("time_title", "time_title", reader),
                distanceTitle ?: throw iQ1.g("distance_title", "distance_title", reader),
                accentColor ?: throw iQ1.g("accent_color", "accent_color", reader),
                submitButtonText ?: throw iQ1.g("submit_button_text", "submit_button_text", reader),
                timeOptionDefaultIndex ?: throw iQ1.g("time_option_default_index", "time_option_default_index", reader),
                timeOptions ?: throw iQ1.g("time_options", "time_options", reader)
        )
    }

    override fun n(writer: qD0, value_: GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven names in fixed order, so a value read from JSON with its keys in
        // another order comes back out reordered.
        writer.c()
        writer.t("title")
        stringAdapter.n(writer, value_.title)
        writer.t("time_title")
        stringAdapter.n(writer, value_.timeTitle)
        writer.t("distance_title")
        stringAdapter.n(writer, value_.distanceTitle)
        writer.t("accent_color")
        stringAdapter.n(writer, value_.accentColor)
        writer.t("submit_button_text")
        stringAdapter.n(writer, value_.submitButtonText)
        writer.t("time_option_default_index")
        intAdapter.n(writer, value_.timeOptionDefaultIndex)
        writer.t("time_options")
        timeOptionsAdapter.n(writer, value_.timeOptions)
        writer.h()
    }

    /**
     * 91 is the length of the literal: 21 for the prefix, 69 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
            Mq.h(91, "GeneratedJsonAdapter(GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator)")
}
