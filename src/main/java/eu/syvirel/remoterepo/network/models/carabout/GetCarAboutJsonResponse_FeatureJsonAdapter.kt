/*
 * Converts a Feature between JSON and the model with the same read-then-build pattern as the Faq
 * adapter, adding image as a third required String field. Title and image share titleAdapter, so
 * any change to that adapter affects both fields.
 */
package eu.syvirel.remoterepo.network.models.carabout

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetCarAboutJsonResponse_FeatureJsonAdapter(
    moshi: HT0,
) : XB0<GetCarAboutJsonResponse.Feature>() {
    /**
     * This order sets the branch numbers in c (title 0, image 1, article 2), and the writer emits
     * the names in the same order.
     */
    private val options: UC0.a = UC0.a.a(
        "title",
        "image",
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

    public override fun c(reader: UC0): GetCarAboutJsonResponse.Feature {
        var titleValue: String? = null
        var imageValue: String? = null
        var articleValue: GetCarAboutJsonResponse.Article? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> titleValue = titleAdapter.c(reader) ?:
                        throw iQ1.m("title", "title", reader)
                // Image is read with titleAdapter because both fields are Strings, and a null
                // value throws iQ1.m naming image.
                1 -> imageValue = titleAdapter.c(reader) ?:
                        throw iQ1.m("image", "image", reader)
                2 -> articleValue = articleAdapter.c(reader) ?:
                        throw iQ1.m("article", "article", reader)
                -1 -> {
                    // On -1 the entry's value is skipped with skipValue after F0, and the loop
                    // goes on to the next entry.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only here, after the object ends. For example, an object
        // with title and article but no image fails with iQ1.g for image.
        reader.endObject()
        return GetCarAboutJsonResponse.Feature(
            title = titleValue ?: throw iQ1.g("title", "title",
                    reader),
            image = imageValue ?: throw iQ1.g("image", "image",
                    reader),
            article = articleValue ?: throw iQ1.g("article",
                    "article", reader),
        )
    }

    public override fun n(writer: qD0, value_: GetCarAboutJsonResponse.Feature?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("title")
        titleAdapter.n(writer, value_.title)

        writer.t("image")
        titleAdapter.n(writer, value_.image)

        writer.t("article")
        articleAdapter.n(writer, value_.article)

        writer.h()
    }

    override fun toString(): String = Mq.h(53,
            "GeneratedJsonAdapter(GetCarAboutJsonResponse.Feature)")
}
