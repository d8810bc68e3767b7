/*
 * Converts GetBillingReceiptsJsonResponse to and from an object with one key, list. The items are
 * handed to an adapter for List<BillingReceipt> that is obtained from moshi once, in the
 * constructor. Reading loops over the keys, keeps only list and skips the rest. Writing emits the
 * same single key back.
 */
package eu.syvirel.remoterepo.network.models.billingreceipt

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetBillingReceiptsJsonResponseJsonAdapter(moshi: HT0) : XB0<GetBillingReceiptsJsonResponse>() {
    private val options: UC0.a = UC0.a.a("list")

    /**
     * The element type is paired with List through TL1.d, so each item goes through whatever
     * adapter moshi returns for BillingReceipt.
     */
    private val listOfBillingReceiptAdapter: XB0<List<GetBillingReceiptsJsonResponse.BillingReceipt>> =
        moshi.b(TL1.d(
            List::class.java, GetBillingReceiptsJsonResponse.BillingReceipt::class.java), emptySet(), "list")

    override fun c(reader: UC0): GetBillingReceiptsJsonResponse {
        var list: List<GetBillingReceiptsJsonResponse.BillingReceipt>? = null
        reader.beginObject()
        while (reader.f()) {
            // Branch 0 matches the only name in options, and -1 stands for any other key.
            when (reader.B0(options)) {
                // An explicit null for list throws here at once. A key that never appears is
                // caught only after the loop, when list is still null.
                0 ->
                    list = listOfBillingReceiptAdapter.c(reader) ?: throw iQ1.m("list", "list", reader)

                -1 -> {
                    // An unrecognised key is passed over together with its value, so extra fields
                    // in the response do not fail the parse.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return GetBillingReceiptsJsonResponse(
            list = list ?: throw iQ1.g("list", "list", reader))
    }

    override fun n(writer: qD0, value_: GetBillingReceiptsJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("list")
        // The key is always written, even when the list is empty.
        listOfBillingReceiptAdapter.n(writer, value_.list)
        writer.h()
    }

    override fun toString(): String = Mq.h(52, "GeneratedJsonAdapter(GetBillingReceiptsJsonResponse)")
}
