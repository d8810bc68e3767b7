/*
 * Reads and writes PostAuthRefreshTokenJsonResponse as a JSON object with two string keys, token
 * and refresh_hash, through one shared string adapter. c accepts the keys in any order and skips
 * unknown ones, and it throws if either key is null or absent. n writes both keys in a fixed order
 * and rejects a null value.
 */
package eu.syvirel.remoterepo.network.models.auth

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PostAuthRefreshTokenJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<PostAuthRefreshTokenJsonResponse>() {
    /**
     * Index 0 is token and index 1 is refresh_hash, matching the when branches in c.
     */
    private val options: UC0.a = UC0.a.a(
        "token",
        "refresh_hash")

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, setOf(),
        "token")

    override fun c(reader: UC0): PostAuthRefreshTokenJsonResponse {
        var token: String? = null
        var refreshHash: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> token = stringAdapter.c(reader) ?: throw iQ1.m("token",
                    "token", reader)
                1 -> refreshHash = stringAdapter.c(reader) ?: throw
                        iQ1.m("refresh_hash", "refresh_hash", reader)
                -1 -> {
                    // Unknown keys map to -1 and their value is skipped, so extra fields in a
                    // reply are ignored.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result = PostAuthRefreshTokenJsonResponse(
            token = token ?: throw iQ1.g("token", "token", reader),
            refresh_hash = refreshHash ?: throw iQ1.g("refresh_hash", "refresh_hash",
                reader),
        )

        return result
    }

    override fun n(writer: qD0, value_: PostAuthRefreshTokenJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("token")
        stringAdapter.n(writer, value_.token)
        writer.t("refresh_hash")
        stringAdapter.n(writer, value_.refresh_hash)
        writer.h()
    }

    /**
     * 54 is 21 prefix characters, plus 32 for the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PostAuthRefreshTokenJsonResponse").append(')')
    }
}
