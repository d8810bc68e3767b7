/*
 * Reads and writes PostChatActionRequest.Data.Docs, whose type string and parts list are both
 * required and have no defaults, so no mask or reflective constructor is needed. Keys are matched
 * by index against options and entries at index -1 are skipped. Each field fails either on a null
 * value while reading or on its absence once the object closes.
 */
package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PostChatActionRequest_Data_DocsJsonAdapter(moshi: HT0) :
    XB0<PostChatActionRequest.Data.Docs>() {

    private val options: UC0.a = UC0.a.a("type", "parts")
    private val typeAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "type")

    /**
     * Requested with List and Part as the arguments to TL1.d, matching the declared List<Part>
     * type of the parts field.
     */
    private val partsAdapter: XB0<List<PostChatActionRequest.Data.Docs.Part>> =
        moshi.b(
            TL1.d(List::class.java, PostChatActionRequest.Data.Docs.Part::class.java),
            L90.a,
            "parts"
        )

    override fun toString() = "GeneratedJsonAdapter(PostChatActionRequest.Data.Docs)"

    override fun c(reader: UC0): PostChatActionRequest.Data.Docs {
        var type: String? = null
        var parts: List<PostChatActionRequest.Data.Docs.Part>? = null

        reader.beginObject()

        while (reader.f()) {
            when (reader.B0(options)) {

                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> {
                    type = typeAdapter.c(reader) ?:
                        throw iQ1.m("type", "type", reader)
                }

                1 -> {
                    // A null parts value fails here through iQ1.m, while a missing parts key fails
                    // later through iQ1.g; an empty list passes both checks because only null is
                    // tested.
                    parts = partsAdapter.c(reader) ?:
                        throw iQ1.m("parts", "parts", reader)
                }
            }
        }
        reader.endObject()

        return PostChatActionRequest.Data.Docs(
            type = type ?: throw iQ1.g("type", "type", reader),
            parts = parts ?: throw iQ1.g("parts", "parts", reader)
        )
    }

    override fun n(writer: qD0, value: PostChatActionRequest.Data.Docs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Fields are written in declaration order, type first and then parts.
        writer.c()
        writer.t("type")
        typeAdapter.n(writer, value.type)
        writer.t("parts")
        partsAdapter.n(writer, value.parts)
        writer.h()
    }
}
