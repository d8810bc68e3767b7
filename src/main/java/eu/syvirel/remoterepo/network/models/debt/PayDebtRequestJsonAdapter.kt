/*
 * Converts a PayDebtRequest to and from a JSON object in which debt_id is required and
 * payment_method_id may be null or absent. Reading treats the two keys differently: a null or
 * missing debt_id throws, while payment_method_id is stored as read with no check. Writing always
 * emits both keys, debt_id first. Each field has its own string adapter, taken from moshi at
 * construction.
 */
package eu.syvirel.remoterepo.network.models.debt

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.io.IOException

class PayDebtRequestJsonAdapter(moshi: HT0) : XB0<PayDebtRequest>() {
    /**
     * Indices 0 and 1 must match the when branches in c, which differ in whether they check for
     * null.
     */
    private val options = UC0.a.a(
        "debt_id", // 0
        "payment_method_id" // 1
    )

    private val debtIdAdapter: XB0<String> = moshi.b(
        String::class.java,
        L90.a, "debt_id"
    )
    private val paymentMethodIdAdapter: XB0<String> = moshi.b(
        String::class.java,
        L90.a, "payment_method_id"
    )

    @Throws(IOException::class)
    override fun c(reader: UC0): PayDebtRequest {
        var returnDebtId: String? = null
        var returnPaymentMethodId: String? = null

        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    returnDebtId = debtIdAdapter.c(reader)
                    if (returnDebtId == null) {
                        throw iQ1.m(
                            "debt_id",
                            "debt_id",
                            reader
                        )
                    }
                }
                // This branch has no null check, unlike debt_id, so whatever
                // paymentMethodIdAdapter.c returns is kept, including null.
                1 -> {
                    returnPaymentMethodId = paymentMethodIdAdapter.c(reader)
                }
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only debt_id is checked after the loop. {"debt_id":"d"} builds PayDebtRequest("d",
        // null), because the payment local keeps its initial null.
        if (returnDebtId == null) {
            throw iQ1.g(
                "debt_id",
                "debt_id",
                reader
            )
        }

        return PayDebtRequest(
            returnDebtId,
            returnPaymentMethodId
        )
    }

    @Throws(IOException::class)
    override fun n(writer: qD0, writedValue: PayDebtRequest?) {
        // Null requests are rejected; as the message says, nullable values need a nullSafe()
        // wrapper.
        if (writedValue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()

        writer.t("debt_id")
        debtIdAdapter.n(writer, writedValue.debt_id)

        // This key is written even when payment_method_id is null; what appears as its value is
        // then left to paymentMethodIdAdapter.
        writer.t("payment_method_id")
        paymentMethodIdAdapter.n(writer, writedValue.payment_method_id)

        writer.h()
    }

    override fun toString(): String {
        return Mq.h(
            36,
            "GeneratedJsonAdapter(PayDebtRequest)"
        )
    }
}
