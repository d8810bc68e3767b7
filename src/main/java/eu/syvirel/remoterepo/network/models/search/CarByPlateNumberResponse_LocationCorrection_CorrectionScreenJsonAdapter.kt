/*
 * Converts the correction screen of a plate-number lookup's location correction between JSON and
 * CorrectionScreen objects, all six of whose fields are required strings. Reading walks the
 * object's keys, uses the index of each known key in options to pick the field it fills, and skips
 * unknown keys. It throws at once when a present key's value comes back null, and after the object
 * closes it throws for the first field that never appeared. Writing emits the same six keys in a
 * fixed order, and one string adapter serves every field in both directions.
 */
package eu.syvirel.remoterepo.network.models.search

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class CarByPlateNumberResponse_LocationCorrection_CorrectionScreenJsonAdapter(
    moshi: HT0,
) : XB0<CarByPlateNumberResponse.LocationCorrection.CorrectionScreen>() {
    /**
     * Key names whose positions 0 to 5 are the branch numbers in the read loop, so reordering this
     * list without renumbering the branches would put values in the wrong fields.
     */
    private val options: UC0.a = UC0.a.a("title", "description", "article_url", "article_text", "confirm_button_text", "cancel_button_text")
    /**
     * Built once at construction and shared by all six string fields for reading and writing.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "title")

    /**
     * Every local starts as null, so a null left after the loop means that key never appeared. For
     * example, {"title":"A","description":"B"} leaves four nulls and fails at the article_url
     * check.
     */
    public override fun c(reader: UC0): CarByPlateNumberResponse.LocationCorrection.CorrectionScreen {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var articleUrl: String? = null
        var articleText: String? = null
        var confirmButtonText: String? = null
        var cancelButtonText: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.c(reader)
                    // A key that is present but null fails here, before the loop ends, with a
                    // different error from the one raised for a missing key after the loop.
                    if (title == null) {
                        throw iQ1.m("title", "title", reader)
                    }
                }

                1 -> {
                    description = stringAdapter.c(reader)
                    if (description == null) {
                        throw iQ1.m("description", "description", reader)
                    }
                }

                2 -> {
                    articleUrl = stringAdapter.c(reader)
                    if (articleUrl == null) {
                        throw iQ1.m("article_url", "article_url", reader)
                    }
                }

                3 -> {
                    articleText = stringAdapter.c(reader)
                    if (articleText == null) {
                        throw iQ1.m("article_text", "article_text", reader)
                    }
                }

                4 -> {
                    confirmButtonText = stringAdapter.c(reader)
                    if (confirmButtonText == null) {
                        throw iQ1.m("confirm_button_text", "confirm_button_text", reader)
                    }
                }

                5 -> {
                    cancelButtonText = stringAdapter.c(reader)
                    if (cancelButtonText == null) {
                        throw iQ1.m("cancel_button_text", "cancel_button_text", reader)
                    }
                }
            }
        }
        // The object is closed before the presence checks, so the checks below see only whether
        // each key was read, not where the reader stopped.
        reader.endObject()
        // Checks run in constructor order, so when several keys are missing the error names the
        // earliest one, starting with title.
        if (title == null) {
            throw iQ1.g("title", "title", reader)
        }
        if (description == null) {
            throw iQ1.g("description", "description", reader)
        }
        if (articleUrl == null) {
            throw iQ1.g("article_url", "article_url", reader)
        }
        if (articleText == null) {
            throw iQ1.g("article_text", "article_text", reader)
        }
        if (confirmButtonText == null) {
            throw iQ1.g("confirm_button_text", "confirm_button_text", reader)
        }
        if (cancelButtonText == null) {
            throw iQ1.g("cancel_button_text", "cancel_button_text", reader)
        }
        return CarByPlateNumberResponse.LocationCorrection.CorrectionScreen(title, description, articleUrl, articleText, confirmButtonText, cancelButtonText)
    }

    /**
     * A null value is refused outright, so callers holding a nullable screen must wrap the adapter
     * before writing.
     */
    public override fun n(writer: qD0, value_: CarByPlateNumberResponse.LocationCorrection.CorrectionScreen?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six keys in the same order as options, so the output always carries every
        // field the read path requires.
        writer.c()
        writer.t("title")
        stringAdapter.n(writer, value_.title)
        writer.t("description")
        stringAdapter.n(writer, value_.description)
        writer.t("article_url")
        stringAdapter.n(writer, value_.articleUrl)
        writer.t("article_text")
        stringAdapter.n(writer, value_.articleText)
        writer.t("confirm_button_text")
        stringAdapter.n(writer, value_.confirmButtonText)
        writer.t("cancel_button_text")
        stringAdapter.n(writer, value_.cancelButtonText)
        writer.h()
    }

    public override fun toString(): String {
        return Mq.h(82, "GeneratedJsonAdapter(CarByPlateNumberResponse.LocationCorrection.CorrectionScreen)")
    }
}
