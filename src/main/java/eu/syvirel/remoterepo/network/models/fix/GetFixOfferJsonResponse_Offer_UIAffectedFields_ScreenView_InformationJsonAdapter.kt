/*
 * Converts the information block of a screen view between JSON and its model, which holds two
 * required nested objects, short and detailed. Each nested object is parsed by an adapter obtained
 * from moshi for that model type, so this class only routes keys and checks for nulls. A missing
 * key or a null result for either one fails the read. Writing emits short and then detailed.
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetFixOfferJsonResponse_Offer_UIAffectedFields_ScreenView_InformationJsonAdapter(
    moshi: HT0
) : XB0<GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information>() {
    private val options: UC0.a = UC0.a.a(
        "short",
        "detailed"
    )
    /**
     * Both nested adapters are looked up once, at construction, and are reused for every read and
     * write.
     */
    private val shortAdapter: XB0<GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short> = moshi.b(
        GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short::class.java,
        L90.a,
        "short"
    )
    private val detailedAdapter: XB0<GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Detailed> = moshi.b(
        GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Detailed::class.java,
        L90.a,
        "detailed"
    )

    override fun c(reader: UC0): GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information {
        var short: GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short? = null
        var detailed: GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Detailed? = null
        reader.beginObject()
        while (true) {
            if (!reader.f()) {
                break
            } else {
                when (reader.B0(options)) {
                    -1 -> {
                        // Unknown keys fall to -1 and their values are skipped, so the read goes
                        // on with the next key.
                        reader.F0()
                        reader.skipValue()
                    }
                    0 -> {
                        short = shortAdapter.c(reader)
                        // A null result from shortAdapter throws at once through iQ1.m. A key that
                        // never appears is caught later, when the model is built.
                        if (short == null) {
                            throw iQ1.m("short", "short", reader)
                        }
                    }
                    1 -> {
                        detailed = detailedAdapter.c(reader)
                        if (detailed == null) {
                            throw iQ1.m("detailed", "detailed", reader)
                        }
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"short":{...}} with no detailed key leaves detailed null, so building the
        // model throws iQ1.g for detailed even though short parsed.
        return GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information(
            short ?: throw iQ1.g("short", "short", reader),
            detailed ?: throw iQ1.g("detailed", "detailed", reader)
        )
    }

    override fun n(writer: qD0, value_: GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("short")
        shortAdapter.n(writer, value_.readShortInfo)
        writer.t("detailed")
        detailedAdapter.n(writer, value_.readDetailed)
        writer.h()
    }

    override fun toString(): String =
        Mq.h(91, "GeneratedJsonAdapter(GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information)")
}
