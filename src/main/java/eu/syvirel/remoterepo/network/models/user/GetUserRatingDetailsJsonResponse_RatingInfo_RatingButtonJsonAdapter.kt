/*
 * Converts the rating button object, a title and link pair, between JSON and
 * RatingInfo.RatingButton. Both keys are required: an explicit null fails inside the loop through
 * iQ1.m, and a missing key fails after endObject through iQ1.g. One string adapter reads and
 * writes both values.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetUserRatingDetailsJsonResponse_RatingInfo_RatingButtonJsonAdapter(moshi: HT0) :
    XB0<GetUserRatingDetailsJsonResponse.RatingInfo.RatingButton>() {

    /**
     * Index 0 is title and 1 is link in the when below.
     */
    private val options: UC0.a = UC0.a.a("title", "link")
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "title")

    /**
     * Example: {"title":"Open","link":"L"} builds the button. {"title":"Open"} is read to the end
     * and then fails on link. A duplicated title keeps the later string.
     */
    override fun c(jsonReader: UC0): GetUserRatingDetailsJsonResponse.RatingInfo.RatingButton {
        jsonReader.beginObject()
        var titleValue: String? = null
        var linkValue: String? = null

        while (jsonReader.f()) {
            when (jsonReader.B0(options)) {
                -1 -> {
                    // Unknown keys are skipped without error.
                    jsonReader.F0()
                    jsonReader.skipValue()
                }
                0 -> {
                    titleValue = stringAdapter.c(jsonReader)
                    if (titleValue == null) {
                        throw iQ1.m("title", "title", jsonReader)
                    }
                }
                1 -> {
                    linkValue = stringAdapter.c(jsonReader)
                    if (linkValue == null) {
                        throw iQ1.m("link", "link", jsonReader)
                    }
                }
            }
        }
        jsonReader.endObject()
        // title is checked before link, so when both are missing the title error is the one
        // thrown.
        if (titleValue == null) throw iQ1.g("title", "title", jsonReader)
        if (linkValue == null) throw iQ1.g("link", "link", jsonReader)

        return GetUserRatingDetailsJsonResponse.RatingInfo.RatingButton(
            titleValue = titleValue,
            linkValue = linkValue
        )
    }

    /**
     * Refuses a null button, then writes title followed by link.
     */
    override fun n(jsonWriter: qD0, ratingButton: GetUserRatingDetailsJsonResponse.RatingInfo.RatingButton?) {
        if (ratingButton == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.c()
        jsonWriter.t("title")
        stringAdapter.n(jsonWriter, ratingButton.titleValue)
        jsonWriter.t("link")
        stringAdapter.n(jsonWriter, ratingButton.linkValue)
        jsonWriter.h()
    }

    override fun toString(): String {
        return Mq.h(78, "GeneratedJsonAdapter(GetUserRatingDetailsJsonResponse.RatingInfo.RatingButton)")
    }
}
