/*
 * Converts GetUserRatingDetailsJsonResponse to and from a JSON object with five members, each
 * handled by its own adapter obtained from the HT0 passed in. update_date, rating_info, actions
 * and statistics are required, while loyalty_benefits may be absent or null. Reading collects
 * values into local nullables and skips unknown names. Only after endObject does it check that the
 * required values were seen. Writing emits all five names in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.user

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetUserRatingDetailsJsonResponseJsonAdapter(moshi: HT0) : XB0<GetUserRatingDetailsJsonResponse>() {
    private val options: UC0.a = UC0.a.a("update_date", "rating_info", "actions", "statistics", "loyalty_benefits")
    /**
     * This is the only adapter requested with a qualifier set instead of emptySet(): a
     * DateTimeComponentsFormattable carrying Format.yyyyMMddTHHmmssZ.
     */
    private val dateTimeAdapter: XB0<N00> = moshi.b(N00::class.java, setOf(DateTimeComponentsFormattable(DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)), "update_date")
    private val ratingInfoAdapter: XB0<GetUserRatingDetailsJsonResponse.RatingInfo> = moshi.b(GetUserRatingDetailsJsonResponse.RatingInfo::class.java, emptySet(), "rating_info")
    /**
     * The request uses a type composed by TL1.d from List and Action, matching the declared
     * List<Action> rather than a raw List.
     */
    private val actionsAdapter: XB0<List<GetUserRatingDetailsJsonResponse.Action>> = moshi.b(TL1.d(List::class.java, GetUserRatingDetailsJsonResponse.Action::class.java), emptySet(), "actions")
    private val statisticsAdapter: XB0<GetUserRatingDetailsJsonResponse.Statistics> = moshi.b(GetUserRatingDetailsJsonResponse.Statistics::class.java, emptySet(), "statistics")
    private val loyaltyBenefitsAdapter: XB0<GetUserRatingDetailsJsonResponse.LoyaltyBenefits> = moshi.b(GetUserRatingDetailsJsonResponse.LoyaltyBenefits::class.java, emptySet(), "loyalty_benefits")
    override fun c(reader: UC0): GetUserRatingDetailsJsonResponse {
        var updateDateValue: N00? = null
        var ratingValue: GetUserRatingDetailsJsonResponse.RatingInfo? = null
        var actionsValue: List<GetUserRatingDetailsJsonResponse.Action>? = null
        var statisticsValue: GetUserRatingDetailsJsonResponse.Statistics? = null
        var loyaltyView: GetUserRatingDetailsJsonResponse.LoyaltyBenefits? = null
        reader.beginObject()
        while (reader.f()) {
            // Cases 0 to 4 follow the order of names in options; case 4, loyalty_benefits, has no
            // null check because that field is optional.
            when (reader.B0(options)) {
                0 -> {
                    updateDateValue = dateTimeAdapter.c(reader)
                    if (updateDateValue == null) {
                        throw iQ1.m("update_date", "update_date", reader)
                    }
                }
                1 -> {
                    ratingValue = ratingInfoAdapter.c(reader)
                    if (ratingValue == null) {
                        throw iQ1.m("rating_info", "rating_info", reader)
                    }
                }
                2 -> {
                    actionsValue = actionsAdapter.c(reader)
                    // An explicit null for actions fails here during the loop; omitting actions
                    // entirely fails later, at construction.
                    if (actionsValue == null) {
                        throw iQ1.m("actions", "actions", reader)
                    }
                }
                3 -> {
                    statisticsValue = statisticsAdapter.c(reader)
                    if (statisticsValue == null) {
                        throw iQ1.m("statistics", "statistics", reader)
                    }
                }
                4 -> loyaltyView = loyaltyBenefitsAdapter.c(reader)
                // unknown name: skip the name and its value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments go by position, so they must follow the constructor's parameter order. For
        // example, an object without loyalty_benefits still builds, with loyaltyView left null.
        // One missing statistics throws from the elvis on the fourth argument.
        return GetUserRatingDetailsJsonResponse(
                updateDateValue ?: throw iQ1.g("update_date", "update_date", reader),
                ratingValue ?: throw iQ1.g("rating_info", "rating_info", reader),
                actionsValue ?: throw iQ1.g("actions", "actions", reader),
                statisticsValue ?: throw iQ1.g("statistics", "statistics", reader),
                loyaltyView,
        )
    }

    override fun n(writer: qD0, value_: GetUserRatingDetailsJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("update_date")
        // Model properties carry View-style names that differ from the JSON keys, so the write
        // mapping is kept in these pairs.
        dateTimeAdapter.n(writer, value_.updateDateView)
        writer.t("rating_info")
        ratingInfoAdapter.n(writer, value_.ratingView)
        writer.t("actions")
        actionsAdapter.n(writer, value_.actionsView)
        writer.t("statistics")
        statisticsAdapter.n(writer, value_.statisticsView)
        // loyalty_benefits is written even when loyaltyView is null; the nullable value goes
        // straight to its adapter.
        writer.t("loyalty_benefits")
        loyaltyBenefitsAdapter.n(writer, value_.loyaltyView)
        writer.h()
    }

    /**
     * 54 = 21 + 32 + 1, the exact length of the built string.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("GetUserRatingDetailsJsonResponse")
        append(')')
    }
}
