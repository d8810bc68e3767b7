/*
 * Converts a CardActionStartRent between a JSON object and its model, and offer_uuid is the only
 * required field. user_agreement_url, preacceptable_message and corporate_id may be absent or null
 * and are stored as read. Three child adapters come from the HT0 instance, and the nullable string
 * adapter serves both user_agreement_url and corporate_id. Reading fills locals and verifies
 * offer_uuid once the object ends, and writing emits all four keys in options order.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarOffersResponse_Card_Action_CardActionStartRentJsonAdapter(moshi: HT0) :
    XB0<GetCarOffersResponse.Card.Action.CardActionStartRent>() {
    /**
     * Branch numbers in c follow this order: user_agreement_url 0, preacceptable_message 1,
     * offer_uuid 2, corporate_id 3.
     */
    private val options: UC0.a = UC0.a.a("user_agreement_url",
            "preacceptable_message", "offer_uuid", "corporate_id")

    /**
     * A nullable string adapter, reused for corporate_id at branch 3 and in n.
     */
    private val userAgreementUrlAdapter: XB0<String?> = moshi.b(String::class.java,
            L90.a, "user_agreement_url")

    private val preacceptableMessageAdapter: XB0<GetCarOffersResponse.Card.Action.CardActionStartRent.PreacceptableMessage?>
            = moshi.b(GetCarOffersResponse.Card.Action.CardActionStartRent.PreacceptableMessage::class.java,
            L90.a, "preacceptable_message")

    /**
     * A separate non-null string adapter, used only for the one required field.
     */
    private val offerUuidAdapter: XB0<String> = moshi.b(String::class.java,
            L90.a, "offer_uuid")

    /**
     * Example: an object holding only offer_uuid "u1" yields a CardActionStartRent whose url,
     * message and corporate_id are null; without offer_uuid the call throws after endObject.
     */
    override fun c(reader: UC0): GetCarOffersResponse.Card.Action.CardActionStartRent {
        var userAgreementUrl: String? = null
        var preacceptableMessage: GetCarOffersResponse.Card.Action.CardActionStartRent.PreacceptableMessage? = null
        var offerUuid: String? = null
        var corporateId: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                // There is no null check here, so an explicit null and a missing key both leave
                // the field null.
                0 -> userAgreementUrl = userAgreementUrlAdapter.c(reader)
                1 -> preacceptableMessage = preacceptableMessageAdapter.c(reader)
                2 -> {
                    offerUuid = offerUuidAdapter.c(reader)
                    if (offerUuid == null) {
                        throw iQ1.m("offer_uuid", "offer_uuid", reader)
                    }
                }
                // corporate_id is read with the user_agreement_url adapter because both are
                // nullable strings.
                3 -> corporateId = userAgreementUrlAdapter.c(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is the only post-loop check, since the other three constructor arguments accept
        // null.
        if (offerUuid == null) {
            throw iQ1.g("offer_uuid", "offer_uuid", reader)
        }
        return GetCarOffersResponse.Card.Action.CardActionStartRent(userAgreementUrl, preacceptableMessage,
                offerUuid, corporateId)
    }

    /**
     * Null optional fields are still written under their keys, and the null goes to
     * userAgreementUrlAdapter or preacceptableMessageAdapter.
     */
    override fun n(writer: qD0,
            value_: GetCarOffersResponse.Card.Action.CardActionStartRent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("user_agreement_url")
        userAgreementUrlAdapter.n(writer, value_.userAgreementUrl)
        writer.t("preacceptable_message")
        preacceptableMessageAdapter.n(writer, value_.preacceptableMessage)
        writer.t("offer_uuid")
        offerUuidAdapter.n(writer, value_.offerUuid)
        writer.t("corporate_id")
        userAgreementUrlAdapter.n(writer, value_.corporateId)
        writer.h()
    }

    override fun toString(): String =
            Mq.h(74, "GeneratedJsonAdapter(GetCarOffersResponse.Card.Action.CardActionStartRent)")
}
