/*
 * Converts a PaymentMethod, which holds one required payment_method_id string, to and from a JSON
 * object. Reading scans every key, keeps the value of payment_method_id and skips all others. It
 * then throws if that id was never supplied. Writing emits just that one key, through the string
 * adapter fetched at construction.
 */
package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.io.IOException

class PostChatActionRequest_Data_PaymentMethodJsonAdapter(moshi: HT0) : XB0<PostChatActionRequest.Data.PaymentMethod>() {
    /**
     * There is only one name, so the when in c has a branch for index 0 and one for -1.
     */
    private val options = UC0.a.a(
        "payment_method_id" // 0
    )

    private val paymentMethodIdAdapter: XB0<String> = moshi.b(
        String::class.java,
        L90.a, "payment_method_id"
    )

    @Throws(IOException::class)
    override fun c(reader: UC0): PostChatActionRequest.Data.PaymentMethod {
        var returnPaymentMethodId: String? = null

        reader.beginObject()
        // Extra keys are passed over: {"payment_method_id":"a","x":1} reads "a" and discards 1
        // through skipValue. If the id key repeats, the last value is kept.
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    returnPaymentMethodId = paymentMethodIdAdapter.c(reader)
                    // A key given as null fails here through iQ1.m, while a key that is absent
                    // fails after the loop through iQ1.g.
                    if (returnPaymentMethodId == null) {
                        throw iQ1.m(
                            "payment_method_id",
                            "payment_method_id",
                            reader
                        )
                    }
                }
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reaching this point with a null local means the key never appeared, as in {} or {"x":1}.
        if (returnPaymentMethodId == null) {
            throw iQ1.g(
                "payment_method_id",
                "payment_method_id",
                reader
            )
        }

        return PostChatActionRequest.Data.PaymentMethod(
            returnPaymentMethodId
        )
    }

    @Throws(IOException::class)
    override fun n(writer: qD0, writedValue: PostChatActionRequest.Data.PaymentMethod?) {
        // Null is rejected; as the message says, nullable values require the nullSafe() wrapper.
        if (writedValue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()

        writer.t("payment_method_id")
        paymentMethodIdAdapter.n(writer, writedValue.payment_method_id)

        writer.h()
    }

    override fun toString(): String {
        return Mq.h(
            62,
            "GeneratedJsonAdapter(PostChatActionRequest.Data.PaymentMethod)"
        )
    }
}
