/*
 * Converts a PayDebtErrorResponse to and from a JSON object with one required error_message key.
 * Reading keeps only that key's value, skips every other key, and throws if the message was null
 * or never appeared. Writing emits the one key, through a string adapter fetched from moshi at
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

class PayDebtErrorResponseJsonAdapter(moshi: HT0) : XB0<PayDebtErrorResponse>() {
    /**
     * The when in c handles index 0 for this name and -1 for any other key.
     */
    private val options = UC0.a.a(
        "error_message" // 0
    )

    private val errorMessageAdapter: XB0<String> = moshi.b(
        String::class.java,
        L90.a, "error_message"
    )

    @Throws(IOException::class)
    override fun c(reader: UC0): PayDebtErrorResponse {
        var returnErrorMessage: String? = null

        reader.beginObject()
        // {"error_message":"m","code":5} yields PayDebtErrorResponse("m"); the code value is
        // discarded through skipValue. A repeated error_message key keeps its last value.
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    returnErrorMessage = errorMessageAdapter.c(reader)
                    // An explicit null message fails here through iQ1.m, separately from the
                    // missing-key case handled by iQ1.g after the loop.
                    if (returnErrorMessage == null) {
                        throw iQ1.m(
                            "error_message",
                            "error_message",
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

        // Only a missing key leaves the local null here, for example in {} or {"code":5}.
        if (returnErrorMessage == null) {
            throw iQ1.g(
                "error_message",
                "error_message",
                reader
            )
        }

        return PayDebtErrorResponse(returnErrorMessage)
    }

    @Throws(IOException::class)
    override fun n(writer: qD0, writedValue: PayDebtErrorResponse?) {
        // Writing null throws; as the message says, a nullSafe() wrapper is needed for nullable
        // values.
        if (writedValue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()

        writer.t("error_message")
        errorMessageAdapter.n(writer, writedValue.error_message)

        writer.h()
    }

    override fun toString(): String {
        return Mq.h(
            42,
            "GeneratedJsonAdapter(PayDebtErrorResponse)"
        )
    }
}
