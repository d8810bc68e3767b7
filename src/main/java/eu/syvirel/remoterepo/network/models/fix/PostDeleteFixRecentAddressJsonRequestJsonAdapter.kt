/*
 * Converts PostDeleteFixRecentAddressJsonRequest to and from an object with one "id" entry.
 * Reading keeps the id in a nullable local while it walks the entries, and builds the request only
 * after endObject. Writing puts the name "id" and then the value from longAdapter between
 * writer.c() and writer.h().
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class PostDeleteFixRecentAddressJsonRequestJsonAdapter(
    moshi: HT0,
) : XB0<PostDeleteFixRecentAddressJsonRequest>() {
    private val options: UC0.a = UC0.a.a("id")

    private val longAdapter: XB0<Long> = moshi.b<Long>(
        Long::class.javaPrimitiveType!!,
        L90.a,
        "id"
    )

    override fun c(reader: UC0): PostDeleteFixRecentAddressJsonRequest {
        var idValue: Long? = null
        reader.beginObject()
        while (reader.f()) {
            // A result of -1 goes through F0 and skipValue, which consumes the entry without
            // storing anything; 0 is the position of "id" in options.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> {
                    // A null from longAdapter throws iQ1.m's result at once. A second index 0
                    // entry overwrites idValue, so the last one wins.
                    idValue = longAdapter.c(reader) ?: throw iQ1.m("id", "id", reader)
                }
            }
        }
        reader.endObject()
        // idValue is still null when no entry matched index 0, and that case throws iQ1.g's result
        // instead of returning.
        return PostDeleteFixRecentAddressJsonRequest(
            id = idValue ?: throw iQ1.g("id", "id", reader)
        )
    }

    override fun n(writer: qD0, `value_`: PostDeleteFixRecentAddressJsonRequest?) {
        if (`value_` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("id")
        longAdapter.n(writer, `value_`.id)
        writer.h()
    }

    /**
     * Capacity 59 equals the output length: 21 for "GeneratedJsonAdapter(", 37 for the class name
     * and 1 for ")".
     */
    public override fun toString(): String =
        buildString(59) { append("GeneratedJsonAdapter(").append("PostDeleteFixRecentAddressJsonRequest").append(')') }
}
