/*
 * Converts PostAuthJsonResponse to and from JSON through one string adapter shared by all three
 * fields. c gathers keys in any order into local nullables and builds the data class only after
 * the object closes, while n writes id, token and refresh_hash in that fixed order.
 */
package eu.syvirel.remoterepo.network.models.auth

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PostAuthJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<PostAuthJsonResponse>() {
    /**
     * The when in c matches keys by their index here (0 id, 1 token, 2 refresh_hash), so a reorder
     * must change both places.
     */
    private val options: UC0.a = UC0.a.a(
        "id",
        "token",
        "refresh_hash")

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, setOf(), "id")

    override fun c(reader: UC0): PostAuthJsonResponse {
        var id: String? = null
        var token: String? = null
        var refreshHash: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                // A key that is present with a null value throws at once, and a repeated key
                // overwrites the earlier value.
                0 -> id = stringAdapter.c(reader) ?: throw iQ1.m("id", "id", reader)
                1 -> token = stringAdapter.c(reader) ?: throw iQ1.m("token", "token", reader)
                2 -> refreshHash = stringAdapter.c(reader) ?: throw iQ1.m("refresh_hash", "refresh_hash", reader)
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after the whole object is read; for example, a reply
        // without refresh_hash fails on that field.
        var result = PostAuthJsonResponse(
            id = id ?: throw iQ1.g("id", "id", reader),
            token = token ?: throw iQ1.g("token", "token", reader),
            refresh_hash = refreshHash ?: throw iQ1.g("refresh_hash", "refresh_hash",
                reader),
        )

        return result
    }

    override fun n(writer: qD0, value_: PostAuthJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("id")
        stringAdapter.n(writer, value_.id)
        writer.t("token")
        stringAdapter.n(writer, value_.token)
        writer.t("refresh_hash")
        stringAdapter.n(writer, value_.refresh_hash)
        writer.h()
    }

    /**
     * Capacity 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PostAuthJsonResponse").append(')')
    }
}
