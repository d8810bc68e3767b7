/*
 * Converts a DistanceOption between a JSON object and the Kotlin model, where all three fields are
 * nested objects. The constructor asks the HT0 instance for one child adapter per field, and the
 * nested values are read and written through those children. Reading fills three local nullable
 * variables. An explicit null is rejected as soon as its key is read, and a key that never appears
 * is rejected after the object closes. Writing emits selector_view, offer_view and action in that
 * fixed order.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarOffersResponse_Card_Action_CardActionOpenRegularCalc_Calculator_TimeOption_DistanceOptionJsonAdapter(moshi: HT0) :
    XB0<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption>() {
    /**
     * Names are matched by position, so selector_view is 0, offer_view 1 and action 2 in the when
     * of c; reordering or adding names here must be mirrored in those branches.
     */
    private val options: UC0.a = UC0.a.a("selector_view", "offer_view",
            "action")

    /**
     * Child adapters are fetched once per instance and reused on every read and write; the
     * trailing string is the JSON key passed along with L90.a.
     */
    private val selectorViewAdapter: XB0<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.CalcSelectorView>
            = moshi.b(GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.CalcSelectorView::class.java,
            L90.a, "selector_view")

    private val offerViewAdapter: XB0<GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView>
            = moshi.b(GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView::class.java,
            L90.a, "offer_view")

    private val actionAdapter: XB0<GetCarOffersResponse.Card.Action.CardActionStartRent> =
            moshi.b(GetCarOffersResponse.Card.Action.CardActionStartRent::class.java,
            L90.a, "action")

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value because its
     * branch assigns the local again.
     */
    override fun c(reader: UC0): GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption {
        var selectorView: GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.CalcSelectorView? = null
        var offerView: GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView? = null
        var action: GetCarOffersResponse.Card.Action.CardActionStartRent? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    selectorView = selectorViewAdapter.c(reader)
                    // A key present with a null value fails here through iQ1.m, which is a
                    // separate error from the missing-key check after the loop.
                    if (selectorView == null) {
                        throw iQ1.m("selector_view", "selector_view", reader)
                    }
                }
                1 -> {
                    offerView = offerViewAdapter.c(reader)
                    if (offerView == null) {
                        throw iQ1.m("offer_view", "offer_view", reader)
                    }
                }
                2 -> {
                    action = actionAdapter.c(reader)
                    if (action == null) {
                        throw iQ1.m("action", "action", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    // The name and its value are both consumed, so the next f() call starts at the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object leaves its local null; for example, an object holding
        // only selector_view and offer_view gets through the loop and fails at the action check
        // below.
        if (selectorView == null) {
            throw iQ1.g("selector_view", "selector_view", reader)
        }
        if (offerView == null) {
            throw iQ1.g("offer_view", "offer_view", reader)
        }
        if (action == null) {
            throw iQ1.g("action", "action", reader)
        }
        // All three locals are proven non-null by the checks above, so the constructor receives
        // non-null values.
        return GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption(selectorView,
                offerView, action)
    }

    /**
     * Writing a null top-level value is refused outright instead of emitting a JSON null.
     */
    override fun n(writer: qD0,
            value_: GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // writer.c and writer.h bracket the pairs, and every writer.t name precedes the child
        // adapter write for its value, so the keys come out in the same order as options.
        writer.c()
        writer.t("selector_view")
        selectorViewAdapter.n(writer, value_.selectorView)
        writer.t("offer_view")
        offerViewAdapter.n(writer, value_.offerView)
        writer.t("action")
        actionAdapter.n(writer, value_.action)
        writer.h()
    }

    /**
     * The label names the model type this adapter handles.
     */
    override fun toString(): String =
            Mq.h(117,
            "GeneratedJsonAdapter(GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption)")
}
