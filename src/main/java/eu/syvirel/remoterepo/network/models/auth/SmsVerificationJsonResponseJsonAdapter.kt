/*
 * Converts SmsVerificationJsonResponse to and from JSON using three adapters fetched from moshi at
 * construction: one for the server time, one shared by both SMS times and one for the hash. The
 * date formats are fixed copies of the annotations on the data class, built through the two helper
 * functions at the end. c reads keys in any order, skips unknown ones and builds the object after
 * the closing brace. n writes all four keys in declaration order.
 */
package eu.syvirel.remoterepo.network.models.auth

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable.Format
import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable.DateTimeFormat
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.kJ0
import io.appmetrica.analytics.impl.qD0

class SmsVerificationJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<SmsVerificationJsonResponse>() {
    private val options: UC0.a = UC0.a.a(
        "server_date_time",
        "send_sms_date_time",
        "next_sms_date_time",
        "confirmation_hash")

    /**
     * Only the server time uses this adapter, because its yyyyMMddHHmmssZZ tag differs from the
     * tag on the SMS times, so it needs a separate lookup.
     */
    private val serverDateTimeAdapter: XB0<N00> = moshi.b(
        N00::class.java,
        setOf(
            DateTimeFormattableAnnotation(
                value0 = Format.yyyyMMddHHmmssZZ,
            ),
        ),
        "server_date_time",
    )

    /**
     * This adapter is fetched once under the name send_sms_date_time but also serves
     * next_sms_date_time, since both fields share type kJ0 and format yyyyMMddHHmmss.
     */
    private val localDateTimeAdapter: XB0<kJ0> = moshi.b(
        kJ0::class.java,
        setOf(
            LocalDateTimeFormattableAnnotation(
                value0 = DateTimeFormat.yyyyMMddHHmmss,
            ),
        ),
        "send_sms_date_time",
    )

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, setOf(),
        "confirmation_hash")

    override fun c(reader: UC0): SmsVerificationJsonResponse {
        var serverDateTime: N00? = null
        var sendSmsDateTime: kJ0? = null
        var nextSmsDateTime: kJ0? = null
        var confirmationHash: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                // A present key whose value reads as null throws right away and names that key,
                // while a repeated key keeps its last value.
                0 -> serverDateTime = serverDateTimeAdapter.c(reader) ?: throw
                        iQ1.m("server_date_time", "server_date_time", reader)
                1 -> sendSmsDateTime = localDateTimeAdapter.c(reader) ?: throw
                        iQ1.m("send_sms_date_time", "send_sms_date_time", reader)
                2 -> nextSmsDateTime = localDateTimeAdapter.c(reader) ?: throw
                        iQ1.m("next_sms_date_time", "next_sms_date_time", reader)
                3 -> confirmationHash = stringAdapter.c(reader) ?: throw
                        iQ1.m("confirmation_hash", "confirmation_hash", reader)
                -1 -> {
                    // Index -1 means a key that is not in options, such as a field the model
                    // lacks, and its value is skipped instead of failing.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are reported only now, in argument order; if both SMS times are missing, the
        // error names send_sms_date_time first.
        var result = SmsVerificationJsonResponse(
            server_date_time = serverDateTime ?: throw iQ1.g("server_date_time",
                "server_date_time", reader),
            send_sms_date_time = sendSmsDateTime ?: throw iQ1.g("send_sms_date_time",
                "send_sms_date_time", reader),
            next_sms_date_time = nextSmsDateTime ?: throw iQ1.g("next_sms_date_time",
                "next_sms_date_time", reader),
            confirmation_hash = confirmationHash ?: throw iQ1.g("confirmation_hash",
                "confirmation_hash", reader),
        )

        return result
    }

    /**
     * Unknown keys skipped by c are not kept, so reading with c and then writing with n drops them
     * and emits exactly these four keys.
     */
    override fun n(writer: qD0, value_: SmsVerificationJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("server_date_time")
        serverDateTimeAdapter.n(writer, value_.server_date_time)
        writer.t("send_sms_date_time")
        localDateTimeAdapter.n(writer, value_.send_sms_date_time)
        writer.t("next_sms_date_time")
        localDateTimeAdapter.n(writer, value_.next_sms_date_time)
        writer.t("confirmation_hash")
        stringAdapter.n(writer, value_.confirmation_hash)
        writer.h()
    }

    /**
     * 49 is 21 for the prefix, plus 27 for SmsVerificationJsonResponse, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SmsVerificationJsonResponse").append(')')
    }

    // Runtime instance of the qualifier annotation, used when looking up the adapter.
    fun LocalDateTimeFormattableAnnotation(value0: DateTimeFormat) = LocalDateTimeFormattable(value0)

    // Runtime instance of the qualifier annotation, used when looking up the adapter.
    fun DateTimeFormattableAnnotation(value0: Format) = DateTimeComponentsFormattable(value0)
}
