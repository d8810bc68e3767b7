/*
 * Reads and writes PreacceptableMessage, an object with two required string keys, "title" and
 * "description", both handled by the same non-null string adapter. A key present with a null value
 * throws the error built by rg2.m as soon as it is read. A key that never appears throws the error
 * from rg2.g when the constructor arguments are evaluated after the loop. So {"title":"t"} fails
 * on description, while {"title":"t","description":"d","extra":1} succeeds and does not keep
 * "extra".
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.rg2
import io.appmetrica.analytics.impl.uf0

class GetCarsOffersResponse_Offer_OfferUIAffectedFields_PreacceptableMessageJsonAdapter(moshi: j61) :
    LM0<GetCarsOffersResponse.Offer.OfferUIAffectedFields.PreacceptableMessage>() {
    private val options: YM0.a = YM0.a.a("title", "description")

    private val titleAdapter: LM0<String> = moshi.b(String::class.java, uf0.a, "title")
    /**
     * 92 is the exact output length: 21 for the prefix, 70 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(92) {
        append("GeneratedJsonAdapter(")
        append("GetCarsOffersResponse.Offer.OfferUIAffectedFields.PreacceptableMessage")
        append(')')
    }

    override fun c(reader: YM0): GetCarsOffersResponse.Offer.OfferUIAffectedFields.PreacceptableMessage {
        reader.b()
        var titleValue: String? = null
        var descriptionValue: String? = null
        while (reader.h()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.C0()
                    reader.M0()
                }
                0 -> {
                    titleValue = titleAdapter.c(reader)
                            ?: throw rg2.m("title", "title", reader)
                }
                1 -> {
                    descriptionValue = titleAdapter.c(reader)
                            ?: throw rg2.m("description", "description", reader)
                }
            }
        }
        reader.e()
        // Arguments are evaluated in the order written, so an object missing both keys reports
        // title rather than description.
        return GetCarsOffersResponse.Offer.OfferUIAffectedFields.PreacceptableMessage(
            titleValue = titleValue ?: throw rg2.g("title", "title", reader),
            descriptionValue = descriptionValue ?: throw rg2.g("description", "description", reader)
        )
    }

    override fun n(writer: nN0, value_: GetCarsOffersResponse.Offer.OfferUIAffectedFields.PreacceptableMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("title")
        titleAdapter.n(writer, value_.titleValue)
        writer.k("description")
        titleAdapter.n(writer, value_.descriptionValue)
        writer.f()
    }
}
