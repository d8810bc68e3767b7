/*
 * Converts fix-offer error JSON into GetFixOfferErrorResponse and back. Reading loops over the
 * object's keys, stores each known one in a local variable and skips the rest. Only reason and
 * human_readable_error_text are enforced: an explicit null fails at once, and a missing key fails
 * after the object ends. Writing emits all five keys in the order of options, including the
 * nullable ones.
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetFixOfferErrorResponseJsonAdapter(moshi: HT0) : XB0<GetFixOfferErrorResponse>() {
    private val options: UC0.a = UC0.a.a("error_code", "error_text", "reason", "human_readable_error_text", "address")

    /**
     * The boxed Integer from javaObjectType lets error_code carry null.
     */
    private val integerAdapter: XB0<Int> = moshi.b(Int::class.javaObjectType, emptySet(), "error_code")

    /**
     * nullableStringAdapter and stringAdapter are looked up with the same String type and empty
     * qualifier set; they differ only in the null checks at their call sites.
     */
    private val nullableStringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "error_text")
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "reason")

    override fun c(reader: UC0): GetFixOfferErrorResponse {
        var errorCode: Int? = null
        var errorText: String? = null
        var reason: String? = null
        var humanReadableErrorText: String? = null
        var address: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    // No null check here: an absent or null error_code stays null, e.g.
                    // {"reason":"x","human_readable_error_text":"y"} gives error_code = null.
                    errorCode = integerAdapter.c(reader)
                }
                1 -> {
                    errorText = nullableStringAdapter.c(reader)
                }
                2 -> {
                    reason = stringAdapter.c(reader) ?: throw iQ1.m("reason", "reason", reader)
                }
                3 -> {
                    // A repeated key overwrites the earlier value, and a JSON null throws here
                    // before the rest of the object is read.
                    humanReadableErrorText = stringAdapter.c(reader)
                        ?: throw iQ1.m("human_readable_error_text", "human_readable_error_text", reader)
                }
                4 -> {
                    address = nullableStringAdapter.c(reader)
                }
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The named arguments use the data class's snake_case property names, so renaming a
        // property there must be mirrored here and in n.
        return GetFixOfferErrorResponse(
            error_code = errorCode,
            error_text = errorText,
            reason = reason ?: throw iQ1.g("reason", "reason", reader),
            human_readable_error_text = humanReadableErrorText ?: throw iQ1.g("human_readable_error_text", "human_readable_error_text", reader),
            address = address
        )
    }

    override fun n(writer: qD0, value_: GetFixOfferErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("error_code")
        integerAdapter.n(writer, value_.error_code)
        writer.t("error_text")
        nullableStringAdapter.n(writer, value_.error_text)
        writer.t("reason")
        stringAdapter.n(writer, value_.reason)
        writer.t("human_readable_error_text")
        stringAdapter.n(writer, value_.human_readable_error_text)
        writer.t("address")
        nullableStringAdapter.n(writer, value_.address)
        writer.h()
    }

    override fun toString(): String {
        return Mq.h(46, "GeneratedJsonAdapter(GetFixOfferErrorResponse)")
    }
}
