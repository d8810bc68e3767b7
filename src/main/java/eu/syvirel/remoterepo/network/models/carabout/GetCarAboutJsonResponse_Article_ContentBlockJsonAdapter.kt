/*
 * Converts one article content block, a pair of required type and content strings, to and from
 * JSON. Both strings go through a single string adapter built in the constructor. Either key being
 * null or absent makes c throw, and n always writes type first, then content.
 */
package eu.syvirel.remoterepo.network.models.carabout

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarAboutJsonResponse_Article_ContentBlockJsonAdapter(
    moshi: HT0,
) : XB0<GetCarAboutJsonResponse.Article.ContentBlock>() {
    /**
     * 66 is 21 characters for the prefix, 44 for the dotted class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("GetCarAboutJsonResponse.Article.ContentBlock").append(')')
    }

    /**
     * type is index 0 and content is index 1 in the when inside c.
     */
    private val options: UC0.a = UC0.a.a("type", "content")

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
        "type")

    public override fun c(reader: UC0):
            GetCarAboutJsonResponse.Article.ContentBlock {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        var type: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> type = stringAdapter.c(reader) ?: throw iQ1.m("type",
                        "type", reader)

                // An explicit null content throws immediately rather than waiting for the end of
                // the object.
                1 -> content = stringAdapter.c(reader) ?: throw iQ1.m("content",
                        "content", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object is caught here. type is checked before content, so type is
        // reported when both are missing.
        return GetCarAboutJsonResponse.Article.ContentBlock(
            type = type ?: throw iQ1.g("type", "type", reader),
            content = content ?: throw iQ1.g("content", "content", reader),
        )
    }

    public override fun n(writer: qD0, value_: GetCarAboutJsonResponse.Article.ContentBlock?) {
        // A null block is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("type")
        stringAdapter.n(writer, value_.type)
        writer.t("content")
        stringAdapter.n(writer, value_.content)
        writer.h()
    }
}
