/*
 * Converts between PostBankCardPaymentMethodJsonRequest and a JSON object with the keys
 * card_number, cvv and card_expire_date. Reading collects each key into a nullable local and skips
 * unknown keys, then builds the request only when all three are set. Writing emits the three keys
 * in that order. All three fields share one string adapter, fetched from moshi under the name
 * card_number.
 */
package eu.syvirel.remoterepo.network.models.payments

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

@Suppress("UNCHECKED_CAST")
internal class PostBankCardPaymentMethodJsonRequestJsonAdapter(
    moshi: HT0
) : XB0<PostBankCardPaymentMethodJsonRequest>() {
    private val options: UC0.a =
        UC0.a.a("card_number", "cvv", "card_expire_date")

    private val stringAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "card_number")

    override fun toString(): String = Mq.h(58, "GeneratedJsonAdapter(PostBankCardPaymentMethodJsonRequest)")

    /**
     * Any non-null string values are accepted unchanged. Length and format are not checked here.
     */
    override fun c(reader: UC0): PostBankCardPaymentMethodJsonRequest {
        reader.beginObject()
        var cardNumber: String? = null
        var cvv: String? = null
        var cardExpireDate: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                // A repeated key keeps its last value. A JSON null for any of the three keys
                // throws the iQ1.m error at once.
                0 ->
                    cardNumber =
                        stringAdapter.c(reader)
                            ?: throw iQ1.m(
                                "card_number",
                                "card_number",
                                reader,
                            )

                1 ->
                    cvv =
                        stringAdapter.c(reader)
                            ?: throw iQ1.m("cvv", "cvv", reader)

                2 ->
                    cardExpireDate =
                        stringAdapter.c(reader)
                            ?: throw iQ1.m(
                                "card_expire_date",
                                "card_expire_date",
                                reader,
                            )
            }
        }
        reader.endObject()
        // Missing keys are reported in constructor order: when cvv and card_expire_date are both
        // absent, the cvv error from iQ1.g is thrown.
        return PostBankCardPaymentMethodJsonRequest(
            card_number = cardNumber
                ?: throw iQ1.g("card_number", "card_number", reader),
            cvv = cvv
                ?: throw iQ1.g("cvv", "cvv", reader),
            card_expire_date = cardExpireDate
                ?: throw iQ1.g(
                    "card_expire_date",
                    "card_expire_date",
                    reader,
                ),
        )
    }

    override fun n(writer: qD0, value_: PostBankCardPaymentMethodJsonRequest?) {
        // Null input throws before writer.c is called, so nothing is emitted for it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.t("card_number")
        stringAdapter.n(writer, value_.card_number)
        writer.t("cvv")
        stringAdapter.n(writer, value_.cvv)
        writer.t("card_expire_date")
        stringAdapter.n(writer, value_.card_expire_date)
        writer.h()
    }
}
