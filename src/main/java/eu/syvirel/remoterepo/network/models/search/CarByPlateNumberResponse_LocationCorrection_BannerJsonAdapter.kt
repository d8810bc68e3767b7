/*
 * Reads and writes the Banner object, whose five text fields are all required and all share the
 * single stringAdapter. c gathers values into nullable locals while looping over entries and
 * constructs Banner only after endObject, so a partly read object is never returned. A null value
 * throws in the loop at the entry where it appears, and an absent key throws during construction.
 * n writes the five keys in the same order as options.
 */
package eu.syvirel.remoterepo.network.models.search

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class CarByPlateNumberResponse_LocationCorrection_BannerJsonAdapter(
    moshi: HT0
) : XB0<CarByPlateNumberResponse.LocationCorrection.Banner>() {

    override fun toString(): String =
        Mq.h(72, "GeneratedJsonAdapter(CarByPlateNumberResponse.LocationCorrection.Banner)")

    private val options: UC0.a = UC0.a.a("title", "content",
        "confirm_button_text", "article_button_text", "article_button_url")

    private val stringAdapter = moshi.b<String>(
        String::class.java, L90.a, "title")

    override fun c(reader: UC0): CarByPlateNumberResponse.LocationCorrection.Banner {
        reader.beginObject()
        var title: String? = null
        var content: String? = null
        var confirmButtonText: String? = null
        var articleButtonText: String? = null
        var articleButtonUrl: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                // Example: for an object whose second entry is "content": null, the loop throws
                // while handling that entry even though title was already stored, and any entries
                // after it are never read.
                0 -> title = stringAdapter.c(reader) ?: throw iQ1.m("title", "title",
                    reader)

                1 -> content = stringAdapter.c(reader) ?: throw iQ1.m("content", "content",
                    reader)

                2 -> confirmButtonText = stringAdapter.c(reader) ?: throw
                iQ1.m("confirm_button_text", "confirm_button_text", reader)

                3 -> articleButtonText = stringAdapter.c(reader) ?: throw
                iQ1.m("article_button_text", "article_button_text", reader)

                4 -> articleButtonUrl = stringAdapter.c(reader) ?: throw
                iQ1.m("article_button_url", "article_button_url", reader)

                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run from title through article_button_url, so an object holding only title and
        // content reports confirm_button_text as the missing field.
        return CarByPlateNumberResponse.LocationCorrection.Banner(
            title = title ?: throw iQ1.g("title", "title", reader),
            content = content ?: throw iQ1.g("content", "content", reader),
            confirm_button_text = confirmButtonText ?: throw iQ1.g("confirm_button_text",
                "confirm_button_text", reader),
            article_button_text = articleButtonText ?: throw iQ1.g("article_button_text",
                "article_button_text", reader),
            article_button_url = articleButtonUrl ?: throw iQ1.g("article_button_url",
                "article_button_url", reader)
        )
    }

    /**
     * Only the Banner itself can be null here; each property is non-null by type, so
     * stringAdapter.n is always given a string.
     */
    override fun n(writer: qD0, value: CarByPlateNumberResponse.LocationCorrection.Banner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("title")
        stringAdapter.n(writer, value.title)
        writer.t("content")
        stringAdapter.n(writer, value.content)
        writer.t("confirm_button_text")
        stringAdapter.n(writer, value.confirm_button_text)
        writer.t("article_button_text")
        stringAdapter.n(writer, value.article_button_text)
        writer.t("article_button_url")
        stringAdapter.n(writer, value.article_button_url)
        writer.h()
    }

}
