/*
 * Maps JSON with an "error_message" key to ErrorResponse and back, using the same read loop, null
 * checks and fixed-key write as the other single-field adapters. The Kotlin field keeps the
 * snake_case JSON name, so that key string appears verbatim in options, in both error builders and
 * in the writer.
 */
package eu.syvirel.remoterepo.network.models.payments

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class ErrorResponseJsonAdapter(
    moshi: HT0,
) : XB0<ErrorResponse>() {
    private val options: UC0.a = UC0.a.a("error_message")

    private val stringAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "error_message")

    override fun toString(): String = Mq.h(35, "GeneratedJsonAdapter(ErrorResponse)")

    /**
     * A repeated error_message key overwrites the earlier value. Any other key goes through the -1
     * branch and is skipped, so unknown fields never fail parsing.
     */
    override fun c(reader: UC0): ErrorResponse {
        reader.beginObject()
        var errorMessage: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 ->
                    errorMessage =
                        stringAdapter.c(reader)
                            ?: throw iQ1.m(
                                "error_message",
                                "error_message",
                                reader,
                            )
            }
        }
        // If the key never appeared, errorMessage is still null here, and the error built by iQ1.g
        // is thrown.
        reader.endObject()
        return ErrorResponse(
            error_message = errorMessage
                ?: throw iQ1.g("error_message", "error_message", reader),
        )
    }

    override fun n(
        writer: qD0,
        value_: ErrorResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("error_message")
        stringAdapter.n(writer, value_.error_message)
        writer.h()
    }
}
