/*
 * Converts a Faq between its JSON object form and the model through two field adapters taken from
 * the HT0 instance at construction. Reading loops over the object's entries and sends each name to
 * a branch by its position in options. It builds the Faq only after the object is closed, so both
 * title and article must have appeared. Writing emits the same two names in the same order.
 */
package eu.syvirel.remoterepo.network.models.carabout

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetCarAboutJsonResponse_FaqJsonAdapter(
    moshi: HT0,
) : XB0<GetCarAboutJsonResponse.Faq>() {
    /**
     * The positions here fix the branch numbers in c: 0 is title and 1 is article.
     */
    private val options: UC0.a = UC0.a.a(
        "title",
        "article",
    )

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private val titleAdapter: XB0<String> = moshi.b(
        String::class.java,
        emptySet(),
        "title",
    )

    private val articleAdapter: XB0<GetCarAboutJsonResponse.Article> =
            moshi.b(GetCarAboutJsonResponse.Article::class.java, emptySet(), "article")

    public override fun c(reader: UC0): GetCarAboutJsonResponse.Faq {
        var titleValue: String? = null
        var articleValue: GetCarAboutJsonResponse.Article? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                // A null from a field adapter fails at once with iQ1.m, while a field that never
                // appears fails after the loop with iQ1.g.
                0 -> titleValue = titleAdapter.c(reader) ?:
                        throw iQ1.m("title", "title", reader)
                1 -> articleValue = articleAdapter.c(reader) ?:
                        throw iQ1.m("article", "article", reader)
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCarAboutJsonResponse.Faq(
            title = titleValue ?: throw iQ1.g("title", "title",
                    reader),
            article = articleValue ?: throw iQ1.g("article",
                    "article", reader),
        )
    }

    public override fun n(writer: qD0, value_: GetCarAboutJsonResponse.Faq?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("title")
        titleAdapter.n(writer, value_.title)

        writer.t("article")
        articleAdapter.n(writer, value_.article)

        writer.h()
    }

    /**
     * 49 is the character count of the label string.
     */
    override fun toString(): String = Mq.h(49,
            "GeneratedJsonAdapter(GetCarAboutJsonResponse.Faq)")
}
