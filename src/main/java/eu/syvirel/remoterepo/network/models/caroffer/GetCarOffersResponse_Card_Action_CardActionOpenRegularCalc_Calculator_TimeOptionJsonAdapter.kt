/*
 * Reads and writes a TimeOption: a required CalcSelectorView, a required int default index and a
 * required list of DistanceOption. c reads keys in any order into nullable locals and throws at
 * once on an explicit null. A missing key throws after endObject; otherwise c builds the object. n
 * writes the three names in the order of options, and the nested selector view goes through the
 * adapter moshi returns for CalcSelectorView.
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

class GetCarOffersResponse_Card_Action_CardActionOpenRegularCalc_Calculator_TimeOptionJsonAdapter(moshi: HT0) : XB0<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption>() {
    /**
     * selector_view is branch 0, distance_option_default_index 1 and distance_options 2 in c.
     */
    private val options: UC0.a = UC0.a.a("selector_view", "distance_option_default_index", "distance_options")

    private val selectorViewAdapter: XB0<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.CalcSelectorView> =
            moshi.b(GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.CalcSelectorView::class.java,
                    L90.a, "selector_view")

    /**
     * Requested under the label distance_option_default_index with the primitive int class; a null
     * from it fails in branch 1.
     */
    private val intAdapter: XB0<Int> = moshi.b(Int::class.javaPrimitiveType, L90.a, "distance_option_default_index")

    /**
     * Requested with the type TL1.d builds from List and DistanceOption.
     */
    private val distanceOptionsAdapter: XB0<List<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption>> =
            moshi.b(TL1.d(List::class.java,
                    GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption::class.java),
                    L90.a, "distance_options")

    override fun c(reader: UC0): GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption {
        reader.beginObject()
        var selectorView: GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.CalcSelectorView? = null
        var distanceOptionDefaultIndex: Int? = null
        var distanceOptions: List<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption>? = null
        while (reader.f()) {
            // Keys not listed in options are skipped with skipValue; a key seen twice keeps its
            // last value.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    selectorView = selectorViewAdapter.c(reader)
                            ?: throw iQ1.m("selector_view", "selector_view", reader)
                }
                1 -> {
                    // Stored as read; this adapter does not check it against the size of
                    // distanceOptions.
                    distanceOptionDefaultIndex = intAdapter.c(reader)
                            ?: throw iQ1.m("distance_option_default_index", "distance_option_default_index", reader)
                }
                2 -> {
                    distanceOptions = distanceOptionsAdapter.c(reader)
                            ?: throw iQ1.m("distance_options", "distance_options", reader)
                }
            }
        }
        reader.endObject()
        // Example: an object with selector_view and distance_options but no index throws the iQ1.g
        // result for distance_option_default_index at the second argument. This adapter does not
        // reject an empty distance_options list.
        return GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption(
                selectorView ?: throw iQ1.g("selector_view", "selector_view", reader),
                distanceOptionDefaultIndex ?: throw iQ1.g("distance_option_default_index", "distance_option_default_index", reader),
                distanceOptions ?: throw iQ1.g("distance_options", "distance_options", reader)
        )
    }

    override fun n(writer: qD0, value_: GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the three names in fixed order, whatever order they had on input.
        writer.c()
        writer.t("selector_view")
        selectorViewAdapter.n(writer, value_.selectorView)
        writer.t("distance_option_default_index")
        intAdapter.n(writer, value_.distanceOptionDefaultIndex)
        writer.t("distance_options")
        distanceOptionsAdapter.n(writer, value_.distanceOptions)
        writer.h()
    }

    /**
     * 102 is the literal's length: 21 for the prefix, 80 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
            Mq.h(102, "GeneratedJsonAdapter(GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption)")
}
