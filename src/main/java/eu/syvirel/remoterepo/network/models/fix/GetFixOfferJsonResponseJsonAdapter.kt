/*
 * Converts a fix-offer response between JSON and GetFixOfferJsonResponse. expire_date goes through
 * a date-time adapter picked by a format qualifier, offer through a nested Offer adapter, and
 * car_offer_set_uuid as a string. All three keys are required: an explicit null throws as soon as
 * it is read, and a missing key throws once endObject has run. Writing uses the same three
 * adapters, so the expire date is written with the same qualifier it is read with.
 */
package eu.syvirel.remoterepo.network.models.fix

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetFixOfferJsonResponseJsonAdapter(moshi: HT0) : XB0<GetFixOfferJsonResponse>() {
    private val options: UC0.a = UC0.a.a("expire_date", "offer", "car_offer_set_uuid")

    // The expire date is read with the qualifier that selects its date-time format
    private val dateTimeAdapter: XB0<N00> = moshi.b(N00::class.java,
            setOf(DateTimeComponentsFormattable(DateTimeComponentsFormattable.Format.yyyyMMddHHmmsshhmm)), "expire_date")

    /**
     * Looked up with an empty qualifier set, unlike dateTimeAdapter.
     */
    private val offerAdapter: XB0<GetFixOfferJsonResponse.Offer> =
            moshi.b(GetFixOfferJsonResponse.Offer::class.java, emptySet(), "offer")

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "car_offer_set_uuid")

    override fun c(reader: UC0): GetFixOfferJsonResponse {
        var expireDate: N00? = null
        var offer: GetFixOfferJsonResponse.Offer? = null
        var carOfferSetUuid: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    // Only a null result is checked here; all handling of the date format is left
                    // to dateTimeAdapter.
                    expireDate = dateTimeAdapter.c(reader) ?: throw iQ1.m("expire_date", "expire_date", reader)
                }
                1 -> {
                    offer = offerAdapter.c(reader) ?: throw iQ1.m("offer", "offer", reader)
                }
                2 -> {
                    carOfferSetUuid = stringAdapter.c(reader)
                            ?: throw iQ1.m("car_offer_set_uuid", "car_offer_set_uuid", reader)
                }
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with "offer" and "car_offer_set_uuid" but no "expire_date" is read in
        // full and then throws on the first argument below.
        return GetFixOfferJsonResponse(
                expireDate = expireDate ?: throw iQ1.g("expire_date", "expire_date", reader),
                offer = offer ?: throw iQ1.g("offer", "offer", reader),
                carOfferSetUuid = carOfferSetUuid ?: throw iQ1.g("car_offer_set_uuid", "car_offer_set_uuid", reader)
        )
    }

    override fun n(writer: qD0, value_: GetFixOfferJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("expire_date")
        dateTimeAdapter.n(writer, value_.expireDate)
        writer.t("offer")
        offerAdapter.n(writer, value_.offer)
        writer.t("car_offer_set_uuid")
        stringAdapter.n(writer, value_.carOfferSetUuid)
        writer.h()
    }

    override fun toString(): String {
        return Mq.h(45, "GeneratedJsonAdapter(GetFixOfferJsonResponse)")
    }
}
