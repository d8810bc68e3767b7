/*
 * Reads and writes GetUserRatingDetailsErrorJsonResponse.Error as a JSON object with title and
 * description strings, both required. A required field can fail in two places. An explicit JSON
 * null is rejected inside the loop via iQ1.m as soon as it is read. A member that never appears is
 * rejected only after endObject, via iQ1.g in the constructor call. Writing always emits title,
 * then description.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetUserRatingDetailsErrorJsonResponse_ErrorJsonAdapter(moshi: HT0) : XB0<GetUserRatingDetailsErrorJsonResponse.Error>() {
    private val options: UC0.a = UC0.a.a("title", "description")
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "title")
    override fun c(reader: UC0): GetUserRatingDetailsErrorJsonResponse.Error {
        var titleValue: String? = null
        var descriptionValue: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    titleValue = stringAdapter.c(reader)
                    // Checked right after reading, so a null title fails before any later members
                    // are read.
                    if (titleValue == null) {
                        throw iQ1.m("title", "title", reader)
                    }
                }
                1 -> {
                    descriptionValue = stringAdapter.c(reader)
                    if (descriptionValue == null) {
                        throw iQ1.m("description", "description", reader)
                    }
                }
                // unknown name: skip the name and its value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"title":"x"} the loop ends with descriptionValue still null, so the elvis on
        // the second argument throws here.
        return GetUserRatingDetailsErrorJsonResponse.Error(
                titleValue ?: throw iQ1.g("title", "title", reader),
                descriptionValue ?: throw iQ1.g("description", "description", reader),
        )
    }

    override fun n(writer: qD0, value_: GetUserRatingDetailsErrorJsonResponse.Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("title")
        stringAdapter.n(writer, value_.title)
        writer.t("description")
        stringAdapter.n(writer, value_.description)
        writer.h()
    }

    /**
     * Capacity 65 equals 21 + 43 + 1, the lengths of the three appended pieces.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(")
        append("GetUserRatingDetailsErrorJsonResponse.Error")
        append(')')
    }
}
