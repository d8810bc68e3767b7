/*
 * Reads and writes GetRefillCodeJsonResponse as a JSON object with one required key, code. The
 * nested object goes whole to a Code adapter obtained from moshi at construction, and unknown keys
 * are skipped.
 */
package eu.syvirel.remoterepo.network.models.refill

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRefillCodeJsonResponseJsonAdapter(
    moshi: HT0

) : XB0<GetRefillCodeJsonResponse>() {
    /**
     * The nested fields, such as data, type and ttl, are handled by this child adapter and not by
     * this class.
     */
    private val codeAdapter: XB0<GetRefillCodeJsonResponse.Code> = moshi.b(GetRefillCodeJsonResponse.Code::class.java, L90.a, "code")
    private val options: UC0.a = UC0.a.a("code")

    public override fun c(reader: UC0): GetRefillCodeJsonResponse {
        reader.beginObject()
        var code: GetRefillCodeJsonResponse.Code? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for code throws here; a code key that never appears is
                    // caught after endObject instead.
                    code = codeAdapter.c(reader)
                    if (code == null) {
                        throw iQ1.m("code", "code", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (code == null) {
            throw iQ1.g("code", "code", reader)
        }
        return GetRefillCodeJsonResponse(code)
    }

    /**
     * A null response is refused; otherwise only the code key is written, with the nested object
     * serialized by the Code adapter.
     */
    public override fun n(writer: qD0, value: GetRefillCodeJsonResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("code")
        codeAdapter.n(writer, value.code)
        writer.h()
    }

    public override fun toString(): String = Mq.h(47, "GeneratedJsonAdapter(GetRefillCodeJsonResponse)")
}
