/*
 * Reads and writes the Debt JSON object. c gathers the four keys into locals and calls the Debt
 * constructor directly, with no mask, and n writes the properties back under the same keys in the
 * same order.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetUserJsonResponse_DebtJsonAdapter(moshi: HT0) : XB0<GetUserJsonResponse.Debt>() {
    private val options: UC0.a = UC0.a.a("id", "amount", "payment_type", "fine_id")
    private val idAdapter = moshi.b<String>(String::class.java, L90.a, "id")
    private val amountAdapter = moshi.b<Double>(Double::class.java, L90.a, "amount")
    private val fineIdAdapter = moshi.b<String>(String::class.java, L90.a, "fine_id")

    /**
     * id, amount and payment_type are required: a null value throws through iQ1.m as it is read,
     * and an absent key throws through iQ1.g after the loop. Only fine_id may end up null.
     */
    override fun c(reader: UC0): GetUserJsonResponse.Debt {
        reader.beginObject()
        var id: String? = null
        var amount: Double? = null
        var paymentKind: String? = null
        var fineIdentifier: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> { reader.F0(); reader.skipValue() }
                0 -> id = idAdapter.c(reader) ?: throw iQ1.m("id", "id", reader)
                1 -> amount = amountAdapter.c(reader) ?: throw iQ1.m("amount", "amount", reader)
                // payment_type is also a string, so it reuses idAdapter rather than having an
                // adapter of its own.
                2 -> paymentKind = idAdapter.c(reader) ?: throw iQ1.m("payment_type", "payment_type", reader)
                3 -> fineIdentifier = fineIdAdapter.c(reader)
            }
        }
        reader.endObject()
        return GetUserJsonResponse.Debt(
            id ?: throw iQ1.g("id", "id", reader),
            amount ?: throw iQ1.g("amount", "amount", reader),
            paymentKind ?: throw iQ1.g("payment_type", "payment_type", reader),
            fineIdentifier,
        )
    }

    /**
     * Rejects a null Debt with NullPointerException; otherwise each property goes to the adapter
     * of its key, with idAdapter used again for payment_type.
     */
    override fun n(writer: qD0, value: GetUserJsonResponse.Debt?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("id"); idAdapter.n(writer, value.debtId)
        writer.t("amount"); amountAdapter.n(writer, value.debtAmount)
        writer.t("payment_type"); idAdapter.n(writer, value.paymentKind)
        writer.t("fine_id"); fineIdAdapter.n(writer, value.fineIdentifier)
        writer.h()
    }

    override fun toString(): String = Mq.h(46, "GeneratedJsonAdapter(GetUserJsonResponse.Debt)")
}
