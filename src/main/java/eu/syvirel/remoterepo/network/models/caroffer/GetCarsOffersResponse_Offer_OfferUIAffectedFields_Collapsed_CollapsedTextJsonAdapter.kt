/*
 * Converts a JSON object to a CollapsedText and back, using one nullable-string adapter for its
 * single "text" key. Reading keeps the last "text" value seen and does not store any other name.
 * Writing always emits the "text" key. An object with no "text" key, or with "text" set to null,
 * yields a CollapsedText whose textValue is null, so a missing field never makes this read fail.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.uf0

class GetCarsOffersResponse_Offer_OfferUIAffectedFields_Collapsed_CollapsedTextJsonAdapter(moshi: j61) :
    LM0<GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed.CollapsedText>() {
    private val options: YM0.a = YM0.a.a("text")

    private val textAdapter: LM0<String?> = moshi.b(String::class.java, uf0.a, "text")
    /**
     * The capacity 95 is the exact length of the result: 21 characters for the prefix, 73 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(95) {
        append("GeneratedJsonAdapter(")
        append("GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed.CollapsedText")
        append(')')
    }

    override fun c(reader: YM0): GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed.CollapsedText {
        reader.b()
        var textValue: String? = null
        while (reader.h()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.C0()
                    reader.M0()
                }
                0 -> textValue = textAdapter.c(reader)
            }
        }
        reader.e()
        return GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed.CollapsedText(
            textValue = textValue
        )
    }

    override fun n(writer: nN0, value_: GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed.CollapsedText?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("text")
        textAdapter.n(writer, value_.textValue)
        writer.f()
    }
}
