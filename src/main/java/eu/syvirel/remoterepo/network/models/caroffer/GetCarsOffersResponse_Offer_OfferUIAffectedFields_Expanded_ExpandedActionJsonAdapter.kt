/*
 * Converts the ExpandedAction JSON object, with keys "text", "icon" and "link", to and from the
 * model, all through one nullable-string adapter. Every field is optional: a missing key or an
 * explicit null leaves that value null, so {} reads as an ExpandedAction with three nulls.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.uf0

class GetCarsOffersResponse_Offer_OfferUIAffectedFields_Expanded_ExpandedActionJsonAdapter(moshi: j61) :
    LM0<GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded.ExpandedAction>() {
    private val options: YM0.a = YM0.a.a("text", "icon", "link")

    private val textAdapter: LM0<String?> = moshi.b(String::class.java, uf0.a, "text")
    /**
     * Capacity 95 matches the string exactly: 21 prefix characters, 73 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(95) {
        append("GeneratedJsonAdapter(")
        append("GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded.ExpandedAction")
        append(')')
    }

    override fun c(reader: YM0): GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded.ExpandedAction {
        reader.b()
        var textValue: String? = null
        var iconValue: String? = null
        var linkValue: String? = null
        while (reader.h()) {
            // Cases 0, 1 and 2 follow the order of options, so the same adapter result goes to
            // text, icon or link by position alone. Names outside options take the -1 branch and
            // are not kept.
            when (reader.d0(options)) {
                -1 -> {
                    reader.C0()
                    reader.M0()
                }
                0 -> textValue = textAdapter.c(reader)
                1 -> iconValue = textAdapter.c(reader)
                2 -> linkValue = textAdapter.c(reader)
            }
        }
        reader.e()
        return GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded.ExpandedAction(
            textValue = textValue,
            iconValue = iconValue,
            linkValue = linkValue
        )
    }

    override fun n(writer: nN0, value_: GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded.ExpandedAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written on every call in options order, whether their values are null
        // or not.
        writer.b()
        writer.k("text")
        textAdapter.n(writer, value_.textValue)
        writer.k("icon")
        textAdapter.n(writer, value_.iconValue)
        writer.k("link")
        textAdapter.n(writer, value_.linkValue)
        writer.f()
    }
}
