/*
 * Reads and writes PostRadarJsonResponse as a JSON object with one required string key, id,
 * handing the string itself to an adapter obtained from moshi once, at construction.
 */
package eu.syvirel.remoterepo.network.models.radar

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PostRadarJsonResponseJsonAdapter(
    moshi: HT0

) : XB0<PostRadarJsonResponse>() {
    private val idAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "id")
    private val options: UC0.a = UC0.a.a("id")

    /**
     * Unknown keys are skipped. An explicit null id throws inside the loop, while a missing id
     * throws after endObject, so a returned response always carries a non-null id.
     */
    public override fun c(reader: UC0): PostRadarJsonResponse {
        reader.beginObject()
        var id: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.c(reader)
                    if (id == null) {
                        throw iQ1.m("id", "id", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (id == null) {
            throw iQ1.g("id", "id", reader)
        }
        return PostRadarJsonResponse(id)
    }

    /**
     * A null input throws NullPointerException instead of producing JSON null; otherwise the
     * output is an object holding only the id key.
     */
    public override fun n(writer: qD0, value: PostRadarJsonResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("id")
        idAdapter.n(writer, value.id)
        writer.h()
    }

    public override fun toString(): String = Mq.h(43, "GeneratedJsonAdapter(PostRadarJsonResponse)")
}
