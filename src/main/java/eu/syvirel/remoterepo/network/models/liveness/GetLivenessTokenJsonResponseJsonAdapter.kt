/*
 * Reads and writes GetLivenessTokenJsonResponse as a JSON object whose only field is a required
 * token string. c keeps the token in a nullable local and skips other names. After endObject it
 * throws if token never appeared. n writes the single token key and throws NullPointerException
 * for a null value.
 */
package eu.syvirel.remoterepo.network.models.liveness

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetLivenessTokenJsonResponseJsonAdapter(moshi: HT0) :
    XB0<GetLivenessTokenJsonResponse>() {
    private val options: UC0.a = UC0.a.a("token")
    private val stringAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "token")

    override fun c(reader: UC0): GetLivenessTokenJsonResponse {
        reader.beginObject()
        var token: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    token = stringAdapter.c(reader)
                    // A token set to JSON null throws at once instead of being treated as absent.
                    if (token == null) {
                        throw iQ1.m("token", "token", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (token == null) {
            throw iQ1.g("token", "token", reader)
        }
        return GetLivenessTokenJsonResponse(token)
    }

    override fun n(writer: qD0, value: GetLivenessTokenJsonResponse?) {
        // Null values are refused here; the message asks the caller to wrap the adapter with
        // nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("token")
        stringAdapter.n(writer, value.token)
        writer.h()
    }

    override fun toString(): String = Mq.h(
        50,
        "GeneratedJsonAdapter(GetLivenessTokenJsonResponse)"
    )
}
