/*
 * Converts between JSON objects with bonus_account_amount, referral_promocode,
 * default_bank_card_id and cards and GetUserJsonResponse.PaymentData values. c reads entries into
 * locals by the index B0 returns. It requires bonus_account_amount and cards, and it lets
 * referral_promocode and default_bank_card_id be missing or null. The nested promocode and card
 * values go through their own adapters, obtained from moshi at construction. n writes all four
 * keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class GetUserJsonResponse_PaymentDataJsonAdapter(moshi: HT0) : XB0<GetUserJsonResponse.PaymentData>() {
    private val options: UC0.a = UC0.a.a("bonus_account_amount", "referral_promocode", "default_bank_card_id", "cards")

    /**
     * Requested with the primitive double type, unlike the nullable adapters below, and
     * bonus_account_amount gets an explicit null check in c.
     */
    private val doubleAdapter: XB0<Double> = moshi.b(Double::class.javaPrimitiveType, kotlin.collections.emptySet(), "bonus_account_amount")

    /**
     * Typed nullable, so a null referral_promocode is stored without a check and passed through to
     * the constructor.
     */
    private val referralPromocodeAdapter: XB0<GetUserJsonResponse.PaymentData.ReferralPromocode?> = moshi.b(GetUserJsonResponse.PaymentData.ReferralPromocode::class.java, kotlin.collections.emptySet(), "referral_promocode")

    /**
     * Used only for default_bank_card_id, which is optional; its result is stored unchecked.
     */
    private val stringAdapter: XB0<String?> = moshi.b(String::class.java, kotlin.collections.emptySet(), "default_bank_card_id")

    /**
     * The element type comes from TL1.d over List and BankCardJsonResponse, so each card is read
     * and written by the adapter moshi returns for that type.
     */
    private val listAdapter: XB0<List<GetUserJsonResponse.PaymentData.BankCardJsonResponse>> = moshi.b(TL1.d(List::class.java, GetUserJsonResponse.PaymentData.BankCardJsonResponse::class.java), kotlin.collections.emptySet(), "cards")

    override fun toString(): String = "GeneratedJsonAdapter(" + "GetUserJsonResponse.PaymentData" + ')'

    override fun c(reader: UC0): GetUserJsonResponse.PaymentData {
        reader.beginObject()
        var bonusAmount: Double? = null
        var promocode: GetUserJsonResponse.PaymentData.ReferralPromocode? = null
        var defaultCardId: String? = null
        var bankCards: List<GetUserJsonResponse.PaymentData.BankCardJsonResponse>? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    bonusAmount = doubleAdapter.c(reader)
                    // The two throw sites split the cases. An explicit null throws here via iQ1.m,
                    // while a missing bonus_account_amount throws after the loop via iQ1.g.
                    if (bonusAmount == null) {
                        throw iQ1.m("bonus_account_amount", "bonus_account_amount", reader)
                    }
                }
                1 -> promocode = referralPromocodeAdapter.c(reader)
                2 -> defaultCardId = stringAdapter.c(reader)
                3 -> {
                    bankCards = listAdapter.c(reader)
                    if (bankCards == null) {
                        throw iQ1.m("cards", "cards",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only two of the four arguments can throw. For example, an object with cards but no
        // bonus_account_amount throws from the first elvis even if the other keys are present.
        return GetUserJsonResponse.PaymentData(
            bonusAmount = bonusAmount ?: throw iQ1.g("bonus_account_amount", "bonus_account_amount", reader),
            promocode = promocode,
            defaultCardId = defaultCardId,
            bankCards = bankCards ?: throw iQ1.g("cards", "cards", reader)
        )
    }

    /**
     * A null value throws NullPointerException; otherwise the keys are written in order, with the
     * optional ones written even when null.
     */
    override fun n(writer: qD0, `value`: GetUserJsonResponse.PaymentData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("bonus_account_amount")
        doubleAdapter.n(writer, `value`.bonusAmount)
        writer.t("referral_promocode")
        referralPromocodeAdapter.n(writer, `value`.promocode)
        writer.t("default_bank_card_id")
        stringAdapter.n(writer, `value`.defaultCardId)
        writer.t("cards")
        listAdapter.n(writer, `value`.bankCards)
        writer.h()
    }
}
