/*
 * Maps the rating-info part of the user rating details response to
 * GetUserRatingDetailsJsonResponse.RatingInfo and back. c reads the object key by key into seven
 * locals and hands the nested rating_button and background_colors objects to adapters for their
 * own types. After endObject it requires that driven_text_detail and background_colors were set.
 * The other five fields are optional, so an object holding only those two keys is enough. n writes
 * all seven keys in the order of options.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetUserRatingDetailsJsonResponse_RatingInfoJsonAdapter(moshi: HT0) :
    XB0<GetUserRatingDetailsJsonResponse.RatingInfo>() {

    /**
     * The index of each name is its branch number in c, from 0 for rating to 6 for
     * background_colors.
     */
    private val options: UC0.a = UC0.a.a(
        "rating", "max_rating",
        "rating_calculation_completion",
        "driven_text_progress", "driven_text_detail",
        "rating_button",
        "background_colors"
    )
    /**
     * This adapter is shared by rating, max_rating and driven_text_progress, so those values are
     * read as strings, not numbers.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "rating")
    /**
     * javaObjectType asks for the boxed java.lang.Double, which matches the nullable Double field;
     * Double::class.java would name the primitive double.
     */
    private val doubleAdapter: XB0<Double> = moshi.b(
        Double::class.javaObjectType, L90.a, "rating_calculation_completion"
    )
    /**
     * driven_text_detail gets its own string adapter and, unlike the other strings, a null check
     * in c.
     */
    private val drivenTextDetailAdapter: XB0<String> = moshi.b(
        String::class.java, L90.a, "driven_text_detail"
    )
    private val ratingButtonAdapter: XB0<GetUserRatingDetailsJsonResponse.RatingInfo.RatingButton> =
        moshi.b(
            GetUserRatingDetailsJsonResponse.RatingInfo.RatingButton::class.java, L90.a, "rating_button"
        )
    private val backgroundColorsAdapter: XB0<GetUserRatingDetailsJsonResponse.RatingInfo.BackgroundColors> =
        moshi.b(
            GetUserRatingDetailsJsonResponse.RatingInfo.BackgroundColors::class.java, L90.a, "background_colors"
        )

    /**
     * Example: {"driven_text_detail":"D","background_colors":{…}} gives a RatingInfo whose five
     * optional fields are null. A repeated key keeps its last value.
     */
    override fun c(jsonReader: UC0): GetUserRatingDetailsJsonResponse.RatingInfo {
        jsonReader.beginObject()
        var ratingValue: String? = null
        var maxRatingValue: String? = null
        var ratingCalculationCompletionValue: Double? = null
        var drivenTextProgressValue: String? = null
        var drivenTextDetailValue: String? = null
        var ratingButtonValue: GetUserRatingDetailsJsonResponse.RatingInfo.RatingButton? = null
        var backgroundColorsValue: GetUserRatingDetailsJsonResponse.RatingInfo.BackgroundColors? = null

        while (jsonReader.f()) {
            when (jsonReader.B0(options)) {
                -1 -> {
                    // Keys outside options are skipped, so added fields do not break parsing.
                    jsonReader.F0()
                    jsonReader.skipValue()
                }
                // The optional branches accept null values without complaint; a missing or null
                // rating_button also just leaves the field null.
                0 -> ratingValue = stringAdapter.c(jsonReader)
                1 -> maxRatingValue = stringAdapter.c(jsonReader)
                2 -> ratingCalculationCompletionValue = doubleAdapter.c(jsonReader)
                3 -> drivenTextProgressValue = stringAdapter.c(jsonReader)
                4 -> {
                    drivenTextDetailValue = drivenTextDetailAdapter.c(jsonReader)
                    if (drivenTextDetailValue == null) {
                        throw iQ1.m("driven_text_detail", "driven_text_detail", jsonReader)
                    }
                }
                5 -> ratingButtonValue = ratingButtonAdapter.c(jsonReader)
                6 -> {
                    backgroundColorsValue = backgroundColorsAdapter.c(jsonReader)
                    // Only background_colors and driven_text_detail reject an explicit null inside
                    // the loop, through iQ1.m.
                    if (backgroundColorsValue == null) {
                        throw iQ1.m("background_colors", "background_colors", jsonReader)
                    }
                }
            }
        }
        jsonReader.endObject()
        // Required keys that are absent are reported through iQ1.g only after the whole object is
        // read, and driven_text_detail is checked first.
        if (drivenTextDetailValue == null) throw iQ1.g("driven_text_detail", "driven_text_detail", jsonReader)
        if (backgroundColorsValue == null) throw iQ1.g("background_colors", "background_colors", jsonReader)

        return GetUserRatingDetailsJsonResponse.RatingInfo(
            ratingValue = ratingValue,
            maxRatingValue = maxRatingValue,
            ratingCalculationCompletionValue = ratingCalculationCompletionValue,
            drivenTextProgressValue = drivenTextProgressValue,
            drivenTextDetailValue = drivenTextDetailValue,
            ratingButtonValue = ratingButtonValue,
            backgroundColorsValue = backgroundColorsValue
        )
    }

    /**
     * Null input is refused. Otherwise every field, including nulls among the optional ones, goes
     * to its adapter under its key.
     */
    override fun n(jsonWriter: qD0, ratingInfo: GetUserRatingDetailsJsonResponse.RatingInfo?) {
        if (ratingInfo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.c()
        jsonWriter.t("rating")
        stringAdapter.n(jsonWriter, ratingInfo.ratingValue)
        jsonWriter.t("max_rating")
        stringAdapter.n(jsonWriter, ratingInfo.maxRatingValue)
        jsonWriter.t("rating_calculation_completion")
        doubleAdapter.n(jsonWriter, ratingInfo.ratingCalculationCompletionValue)
        jsonWriter.t("driven_text_progress")
        stringAdapter.n(jsonWriter, ratingInfo.drivenTextProgressValue)
        jsonWriter.t("driven_text_detail")
        drivenTextDetailAdapter.n(jsonWriter, ratingInfo.drivenTextDetailValue)
        jsonWriter.t("rating_button")
        ratingButtonAdapter.n(jsonWriter, ratingInfo.ratingButtonValue)
        jsonWriter.t("background_colors")
        backgroundColorsAdapter.n(jsonWriter, ratingInfo.backgroundColorsValue)
        jsonWriter.h()
    }

    override fun toString(): String {
        return Mq.h(65, "GeneratedJsonAdapter(GetUserRatingDetailsJsonResponse.RatingInfo)")
    }
}
