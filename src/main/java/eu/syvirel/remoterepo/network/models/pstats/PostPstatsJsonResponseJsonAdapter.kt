/*
 * Reads and writes PostPstatsJsonResponse as a JSON object. The constructor prepares the field
 * names and one value adapter per field. Reading hands each name to its adapter, skips unknown
 * names and builds the response only once both fields are present. Writing emits both fields in a
 * fixed order.
 */
package eu.syvirel.remoterepo.network.models.pstats

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PostPstatsJsonResponseJsonAdapter(moshi: HT0) : XB0<PostPstatsJsonResponse>() {
    private val options: UC0.a
    private val intAdapter: XB0<Int>
    private val stringAdapter: XB0<String>

    init {
        // The order of these names sets the indices checked while reading: 0 is disable_duration
        // and 1 is verification_key.
        this.options = UC0.a.a("disable_duration", "verification_key")
        this.intAdapter = moshi.b(Int::class.javaPrimitiveType, L90.a, "disable_duration")
        this.stringAdapter = moshi.b(String::class.java, L90.a, "verification_key")
    }

    override fun c(reader: UC0): PostPstatsJsonResponse {
        // Null marks a field not yet seen, and a repeated field keeps its last value.
        var nullableInt: Int? = null
        var nullableString: String? = null
        reader.beginObject()
        while (reader.f()) {
            val selectName = reader.B0(this.options)
            // -1 means a name outside options, so that name and its value are skipped instead of
            // failing the read.
            if (selectName == -1) {
                reader.F0()
                reader.skipValue()
            } else if (selectName == 0) {
                val nullableInt2 = this.intAdapter.c(reader)
                // A null value for a field that is present throws at once, apart from the
                // missing-field error raised after the loop.
                if (nullableInt2 == null) {
                    throw iQ1.m("disable_duration", "disable_duration", reader)
                }
                nullableInt = nullableInt2
            } else if (selectName == 1) {
                val nullableString2 = this.stringAdapter.c(reader)
                if (nullableString2 == null) {
                    throw iQ1.m("verification_key", "verification_key", reader)
                }
                nullableString = nullableString2
            }
        }
        reader.endObject()
        // The checks run in field order, so an object lacking both fields reports
        // disable_duration.
        if (nullableInt == null) {
            throw iQ1.g("disable_duration", "disable_duration", reader)
        } else if (nullableString != null) {
            return PostPstatsJsonResponse(nullableInt, nullableString)
        } else {
            throw iQ1.g("verification_key", "verification_key", reader)
        }
    }

    override fun toString(): String
    {
        return Mq.h(44, "GeneratedJsonAdapter(PostPstatsJsonResponse)")
    }

    override fun n(writer: qD0, value_: PostPstatsJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.c()
            writer.t("disable_duration")
            this.intAdapter.n(writer, Integer.valueOf(value_.disable_duration))
            writer.t("verification_key")
            this.stringAdapter.n(writer, value_.verification_key)
            writer.h()
        }
    }
}
