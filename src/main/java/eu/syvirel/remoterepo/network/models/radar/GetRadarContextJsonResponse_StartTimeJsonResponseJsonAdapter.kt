/*
 * Turns a JSON object with postfix, title, subtitle and search_start_time_range into a
 * StartTimeJsonResponse and back. Three keys are required and non-null, and subtitle alone is
 * optional. Unknown keys are skipped, and the last value of a repeated key wins. All four values
 * are plain strings, so search_start_time_range is kept as raw text with no parsing here. Writing
 * emits the four keys in the order of names.
 */
package eu.syvirel.remoterepo.network.models.radar

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

import java.io.IOException

class GetRadarContextJsonResponse_StartTimeJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<GetRadarContextJsonResponse.StartTimeJsonResponse>() {

    private val names: UC0.a =
        UC0.a.a("postfix", "title", "subtitle", "search_start_time_range")

    /**
     * Serves postfix, title and search_start_time_range, not just the postfix key it was created
     * with.
     */
    private val stringAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "postfix")

    /**
     * A separate delegate for the one optional key.
     */
    private val subtitleAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "subtitle")

    @Throws(IOException::class)
    override fun c(reader: UC0): GetRadarContextJsonResponse.StartTimeJsonResponse {
        reader.beginObject()

        var postfixValue: String? = null
        var titleValue: String? = null
        var subtitleValue: String? = null
        var searchStartTimeRangeValue: String? = null

        while (reader.f()) {
            when (reader.B0(names)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                // Branch numbers follow names: 0 is postfix, 1 is title, 2 is subtitle and 3 is
                // search_start_time_range.
                0 -> {
                    postfixValue = stringAdapter.c(reader)
                    if (postfixValue == null) {
                        throw iQ1.m("postfix", "postfix", reader)
                    }
                }

                1 -> {
                    titleValue = stringAdapter.c(reader)
                    if (titleValue == null) {
                        throw iQ1.m("title", "title", reader)
                    }
                }

                2 -> {
                    // No null check, so a missing or null subtitle leaves the field null.
                    subtitleValue = subtitleAdapter.c(reader)
                }

                3 -> {
                    searchStartTimeRangeValue = stringAdapter.c(reader)
                    if (searchStartTimeRangeValue == null) {
                        // An explicit JSON null throws here via iQ1.m; a missing key throws after
                        // endObject via iQ1.g.
                        throw iQ1.m(
                            "search_start_time_range",
                            "search_start_time_range",
                            reader
                        )
                    }
                }
            }
        }

        reader.endObject()

        // Checked as postfix, then title, then search_start_time_range, so an object with only
        // subtitle reports postfix.
        if (postfixValue == null) {
            throw iQ1.g("postfix", "postfix", reader)
        }
        if (titleValue == null) {
            throw iQ1.g("title", "title", reader)
        }
        if (searchStartTimeRangeValue == null) {
            throw iQ1.g(
                "search_start_time_range",
                "search_start_time_range",
                reader
            )
        }

        return GetRadarContextJsonResponse.StartTimeJsonResponse(
            postfixValue = postfixValue,
            titleValue = titleValue,
            subtitleValue = subtitleValue,
            searchStartTimeRangeValue = searchStartTimeRangeValue
        )
    }

    @Throws(IOException::class)
    override fun n(
        writer: qD0,
        value_: GetRadarContextJsonResponse.StartTimeJsonResponse?
    ) {
        if (value_ == null) {
            // A null input is rejected with a NullPointerException instead of being written as
            // JSON null.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.c()

        writer.t("postfix")
        stringAdapter.n(writer, value_.postfixValue)

        writer.t("title")
        stringAdapter.n(writer, value_.titleValue)

        // The subtitle key is written even when its value is null.
        writer.t("subtitle")
        subtitleAdapter.n(writer, value_.subtitleValue)

        writer.t("search_start_time_range")
        stringAdapter.n(writer, value_.searchStartTimeRangeValue)

        writer.h()
    }

    override fun toString(): String =
        Mq.h(71, "GeneratedJsonAdapter(GetRadarContextJsonResponse.StartTimeJsonResponse)")
}
