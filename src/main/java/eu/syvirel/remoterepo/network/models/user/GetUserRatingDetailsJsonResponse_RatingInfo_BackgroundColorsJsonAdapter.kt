/*
 * Reads and writes the two colour strings of a rating info, start_color and end_color. Both fields
 * are optional, so c never throws for a missing or null key, and an empty object {} gives a
 * BackgroundColors with both values null. One string adapter serves both keys, and n writes them
 * in options order.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

public class GetUserRatingDetailsJsonResponse_RatingInfo_BackgroundColorsJsonAdapter(moshi: HT0) :
    XB0<GetUserRatingDetailsJsonResponse.RatingInfo.BackgroundColors>() {

    /**
     * Branch 0 is start_color and branch 1 is end_color.
     */
    private val options: UC0.a = UC0.a.a("start_color", "end_color")
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "start_color")

    override fun c(jsonReader: UC0): GetUserRatingDetailsJsonResponse.RatingInfo.BackgroundColors {
        jsonReader.beginObject()
        var startColorValue: String? = null
        var endColorValue: String? = null

        while (jsonReader.f()) {
            when (jsonReader.B0(options)) {
                -1 -> {
                    // Unknown keys are skipped.
                    jsonReader.F0()
                    jsonReader.skipValue()
                }
                // A repeated key overwrites the earlier value.
                0 -> startColorValue = stringAdapter.c(jsonReader)
                1 -> endColorValue = stringAdapter.c(jsonReader)
            }
        }
        jsonReader.endObject()

        return GetUserRatingDetailsJsonResponse.RatingInfo.BackgroundColors(
            startColorValue = startColorValue,
            endColorValue = endColorValue
        )
    }

    /**
     * Only a null BackgroundColors is rejected; null colours are still handed to the string
     * adapter.
     */
    override fun n(jsonWriter: qD0, backgroundColors: GetUserRatingDetailsJsonResponse.RatingInfo.BackgroundColors?) {
        if (backgroundColors == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.c()
        jsonWriter.t("start_color")
        stringAdapter.n(jsonWriter, backgroundColors.startColorValue)
        jsonWriter.t("end_color")
        stringAdapter.n(jsonWriter, backgroundColors.endColorValue)
        jsonWriter.h()
    }

    override fun toString(): String {
        return Mq.h(82, "GeneratedJsonAdapter(GetUserRatingDetailsJsonResponse.RatingInfo.BackgroundColors)")
    }
}
