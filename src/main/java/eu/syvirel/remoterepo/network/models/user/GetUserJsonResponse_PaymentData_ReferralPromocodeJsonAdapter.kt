/*
 * Converts between JSON objects with code, amount, referral_bonus and share_link and
 * GetUserJsonResponse.PaymentData.ReferralPromocode values. None of the four keys is required and
 * no result is checked, so an empty object gives a ReferralPromocode with all properties null. Two
 * adapters are shared: one for the two string keys and one for the two number keys. c and n use
 * them the same way.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

internal class GetUserJsonResponse_PaymentData_ReferralPromocodeJsonAdapter(moshi: HT0) : XB0<GetUserJsonResponse.PaymentData.ReferralPromocode>() {
    /**
     * Indices 0 and 3 are read with codeAdapter, and 1 and 2 with amountAdapter.
     */
    private val options: UC0.a = UC0.a.a("code", "amount", "referral_bonus", "share_link")

    /**
     * Shared by code and share_link, although it was requested with the field name code.
     */
    private val codeAdapter: XB0<String> = moshi.b(String::class.java, kotlin.collections.emptySet(), "code")

    /**
     * Requested with the boxed Double type, and shared by amount and referral_bonus, so either may
     * be null.
     */
    private val amountAdapter: XB0<Double?> = moshi.b(Double::class.javaObjectType, kotlin.collections.emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(" + "GetUserJsonResponse.PaymentData.ReferralPromocode" + ')'

    /**
     * Duplicate keys overwrite earlier values, and unrecognised keys are skipped, leaving the
     * locals untouched.
     */
    override fun c(reader: UC0): GetUserJsonResponse.PaymentData.ReferralPromocode {
        reader.beginObject()
        var codeValue: String? = null
        var amountValue: Double? = null
        var bonus: Double? = null
        var link: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> codeValue = codeAdapter.c(reader)
                1 -> amountValue = amountAdapter.c(reader)
                2 -> bonus = amountAdapter.c(reader)
                3 -> link = codeAdapter.c(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument is passed as read, including nulls for keys that never appeared.
        return GetUserJsonResponse.PaymentData.ReferralPromocode(
            codeValue = codeValue,
            amountValue = amountValue,
            bonus = bonus,
            link = link
        )
    }

    /**
     * A null value throws NullPointerException; otherwise the four keys are written in order,
     * reusing the same two adapters as c.
     */
    override fun n(writer: qD0, `value`: GetUserJsonResponse.PaymentData.ReferralPromocode?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("code")
        codeAdapter.n(writer, `value`.codeValue)
        writer.t("amount")
        amountAdapter.n(writer, `value`.amountValue)
        writer.t("referral_bonus")
        amountAdapter.n(writer, `value`.bonus)
        writer.t("share_link")
        codeAdapter.n(writer, `value`.link)
        writer.h()
    }
}
