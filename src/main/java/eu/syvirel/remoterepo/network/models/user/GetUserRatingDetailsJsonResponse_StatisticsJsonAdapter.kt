/*
 * Maps the statistics section of the user rating details response to
 * GetUserRatingDetailsJsonResponse.Statistics and back. c fills six locals from the known keys and
 * reads the driving_info and fines arrays through list adapters made for their element types.
 * After the object ends it requires only the two statistics_detail strings. The fines texts and
 * both lists are optional and stay null when absent. n writes the six keys in options order.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetUserRatingDetailsJsonResponse_StatisticsJsonAdapter(moshi: HT0) :
    XB0<GetUserRatingDetailsJsonResponse.Statistics>() {

    /**
     * Positions 0 to 5 match the branches in c. The fines texts and the two lists take positions 2
     * to 5.
     */
    private val options: UC0.a = UC0.a.a(
        "statistics_detail_title", "statistics_detail_text",
        "fines_detail_title", "fines_detail_text",
        "driving_info", "fines"
    )
    /**
     * Reads both statistics_detail strings, the only ones checked for null.
     */
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java, L90.a, "statistics_detail_title"
    )
    /**
     * A separate string adapter covers the fines_detail title and text, both read without null
     * checks.
     */
    private val finesStringAdapter: XB0<String> = moshi.b(
        String::class.java, L90.a, "fines_detail_title"
    )
    /**
     * The type given to moshi.b is built by TL1.d from List and DrivingInfo, and the field is
     * declared as a nullable list of DrivingInfo.
     */
    private val drivingInfoListAdapter: XB0<List<GetUserRatingDetailsJsonResponse.Statistics.DrivingInfo>?> =
        moshi.b(
            TL1.d(
                List::class.java, GetUserRatingDetailsJsonResponse.Statistics.DrivingInfo::class.java
            ),
            L90.a, "driving_info"
        )
    /**
     * Same construction for the fines array, with Fine as the element class.
     */
    private val finesListAdapter: XB0<List<GetUserRatingDetailsJsonResponse.Statistics.Fine>?> =
        moshi.b(
            TL1.d(
                List::class.java, GetUserRatingDetailsJsonResponse.Statistics.Fine::class.java
            ),
            L90.a, "fines"
        )

    /**
     * Example: {"statistics_detail_title":"S","statistics_detail_text":"T","fines":[…]} sets
     * finesValue from the array and leaves drivingInfoValue and both fines texts null.
     */
    override fun c(jsonReader: UC0): GetUserRatingDetailsJsonResponse.Statistics {
        jsonReader.beginObject()
        var statisticsDetailTitleValue: String? = null
        var statisticsDetailTextValue: String? = null
        var finesDetailTitleValue: String? = null
        var finesDetailTextValue: String? = null
        var drivingInfoValue: List<GetUserRatingDetailsJsonResponse.Statistics.DrivingInfo>? = null
        var finesValue: List<GetUserRatingDetailsJsonResponse.Statistics.Fine>? = null

        while (jsonReader.f()) {
            when (jsonReader.B0(options)) {
                -1 -> {
                    // Unknown keys are skipped.
                    jsonReader.F0()
                    jsonReader.skipValue()
                }
                0 -> {
                    statisticsDetailTitleValue = stringAdapter.c(jsonReader)
                    // An explicit null for either statistics_detail key fails here through iQ1.m.
                    if (statisticsDetailTitleValue == null) {
                        throw iQ1.m(
                            "statistics_detail_title", "statistics_detail_title", jsonReader
                        )
                    }
                }
                1 -> {
                    statisticsDetailTextValue = stringAdapter.c(jsonReader)
                    if (statisticsDetailTextValue == null) {
                        throw iQ1.m(
                            "statistics_detail_text", "statistics_detail_text", jsonReader
                        )
                    }
                }
                // Optional branches: a null value or a missing key leaves these fields null.
                2 -> finesDetailTitleValue = finesStringAdapter.c(jsonReader)
                3 -> finesDetailTextValue = finesStringAdapter.c(jsonReader)
                4 -> drivingInfoValue = drivingInfoListAdapter.c(jsonReader)
                5 -> finesValue = finesListAdapter.c(jsonReader)
            }
        }
        jsonReader.endObject()
        // Missing required keys are reported through iQ1.g after endObject, the title before the
        // text.
        if (statisticsDetailTitleValue == null) throw iQ1.g(
            "statistics_detail_title", "statistics_detail_title", jsonReader
        )
        if (statisticsDetailTextValue == null) throw iQ1.g(
            "statistics_detail_text", "statistics_detail_text", jsonReader
        )

        return GetUserRatingDetailsJsonResponse.Statistics(
            statisticsDetailTitleValue = statisticsDetailTitleValue,
            statisticsDetailTextValue = statisticsDetailTextValue,
            finesDetailTitleValue = finesDetailTitleValue,
            finesDetailTextValue = finesDetailTextValue,
            drivingInfoValue = drivingInfoValue,
            finesValue = finesValue
        )
    }

    /**
     * Null input is refused. The lists and optional texts go to their adapters even when null.
     */
    override fun n(jsonWriter: qD0, statistics: GetUserRatingDetailsJsonResponse.Statistics?) {
        if (statistics == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.c()
        jsonWriter.t("statistics_detail_title")
        stringAdapter.n(jsonWriter, statistics.statisticsDetailTitleValue)
        jsonWriter.t("statistics_detail_text")
        stringAdapter.n(jsonWriter, statistics.statisticsDetailTextValue)
        jsonWriter.t("fines_detail_title")
        finesStringAdapter.n(jsonWriter, statistics.finesDetailTitleValue)
        jsonWriter.t("fines_detail_text")
        finesStringAdapter.n(jsonWriter, statistics.finesDetailTextValue)
        jsonWriter.t("driving_info")
        drivingInfoListAdapter.n(jsonWriter, statistics.drivingInfoValue)
        jsonWriter.t("fines")
        finesListAdapter.n(jsonWriter, statistics.finesValue)
        jsonWriter.h()
    }

    override fun toString(): String {
        return Mq.h(65, "GeneratedJsonAdapter(GetUserRatingDetailsJsonResponse.Statistics)")
    }
}
