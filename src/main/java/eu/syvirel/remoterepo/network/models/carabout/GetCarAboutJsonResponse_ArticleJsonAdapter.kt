/*
 * Converts GetCarAboutJsonResponse.Article to and from JSON, with the same read loop, skip branch
 * and fixed write order as the response adapter. Unlike the response's lists, content is required
 * here: a null or missing content throws, even though its list adapter is typed as nullable.
 */
package eu.syvirel.remoterepo.network.models.carabout

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarAboutJsonResponse_ArticleJsonAdapter(
    moshi: HT0,
) : XB0<GetCarAboutJsonResponse.Article>() {
    /**
     * 53 is 21 characters for the prefix, 31 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GetCarAboutJsonResponse.Article").append(')')
    }

    /**
     * Indexes 0 to 2 here must match the when branches in c.
     */
    private val options: UC0.a = UC0.a.a("id", "title", "content")

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
        "id")

    /**
     * The type is nullable, but c turns a null result into a throw, so a built Article never holds
     * a null content.
     */
    private val nullableListOfContentBlockAdapter:
            XB0<List<GetCarAboutJsonResponse.Article.ContentBlock>?> =
        moshi.b(TL1.d(
        List::class.java, GetCarAboutJsonResponse.Article.ContentBlock::class.java), emptySet(),
        "content")

    public override fun c(reader: UC0): GetCarAboutJsonResponse.Article {
        // All three fields are required. A null left in any of them after the loop means that key
        // was absent.
        var id: String? = null
        var title: String? = null
        var content: List<GetCarAboutJsonResponse.Article.ContentBlock>? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> id = stringAdapter.c(reader) ?: throw iQ1.m("id", "id",
                        reader)

                1 -> title = stringAdapter.c(reader) ?: throw iQ1.m("title",
                        "title", reader)

                // Here the null check on content runs as soon as the value is read, so an explicit
                // null fails before later keys are seen.
                2 -> content = nullableListOfContentBlockAdapter.c(reader)
                        ?: throw iQ1.m("content", "content", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in the order id, title, content, so the first missing one in that order is
        // reported.
        return GetCarAboutJsonResponse.Article(
            id = id ?: throw iQ1.g("id", "id", reader),
            title = title ?: throw iQ1.g("title", "title", reader),
            content = content ?: throw iQ1.g("content", "content", reader),
        )
    }

    public override fun n(writer: qD0, value_: GetCarAboutJsonResponse.Article?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("id")
        stringAdapter.n(writer, value_.id)
        writer.t("title")
        stringAdapter.n(writer, value_.title)
        // content is written as the last of the three keys, after id and title.
        writer.t("content")
        nullableListOfContentBlockAdapter.n(writer, value_.content)
        writer.h()
    }
}
