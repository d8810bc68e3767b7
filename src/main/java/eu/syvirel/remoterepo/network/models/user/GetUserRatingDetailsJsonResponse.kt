/*
 * Holds the JSON body of the user rating details response as immutable Kotlin data classes that
 * Moshi parses through generated adapters. The top-level class implements ApiResponse and nests
 * rating, action, statistics and loyalty types, so parsing descends from the root into nested
 * objects and lists. Non-null fields must be present in the JSON, while nullable ones may be
 * absent or null.
 */
package eu.syvirel.remoterepo.network.models.user

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.ApiResponse
import io.appmetrica.analytics.impl.FreeUntil
import com.squareup.moshi.JsonClass

/**
 * updateDateView is read through the DateTimeComponentsFormattable annotation, whose
 * yyyyMMddTHHmmssZ format names the timestamp text expected for it.
 */
@JsonClass(generateAdapter = true)
data class GetUserRatingDetailsJsonResponse(
    @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)
    val updateDateView: FreeUntil,
    val ratingView: RatingInfo,
    val actionsView: List<Action>,
    val statisticsView: Statistics,
    val loyaltyView: LoyaltyBenefits?
) : ApiResponse {

    /**
     * Only drivenTextDetailValue and backgroundColorsValue are required. The rating numbers arrive
     * as strings, except the completion value, which is a nullable Double.
     */
    @JsonClass(generateAdapter = true)
    data class RatingInfo(
        val ratingValue: String?,
        val maxRatingValue: String?,
        val ratingCalculationCompletionValue: Double?,
        val drivenTextProgressValue: String?,
        val drivenTextDetailValue: String,
        val ratingButtonValue: RatingButton?,
        val backgroundColorsValue: BackgroundColors
    ) {

        @JsonClass(generateAdapter = true)
        data class RatingButton(
            val titleValue: String,
            val linkValue: String
        )

        @JsonClass(generateAdapter = true)
        data class BackgroundColors(
            val startColorValue: String?,
            val endColorValue: String?
        )
    }

    /**
     * linkValue is the only optional field, so an action may come without a link.
     */
    @JsonClass(generateAdapter = true)
    data class Action(
        val nameValue: String,
        val iconValue: String,
        val actionValue: String,
        val linkValue: String?
    )

    /**
     * The two statistics texts are required, while the fine texts and both lists may be missing.
     * With no defaults given, a missing list stays null rather than empty.
     */
    @JsonClass(generateAdapter = true)
    data class Statistics(
        val statisticsDetailTitleValue: String,
        val statisticsDetailTextValue: String,
        val finesDetailTitleValue: String?,
        val finesDetailTextValue: String?,
        val drivingInfoValue: List<DrivingInfo>?,
        val finesValue: List<Fine>?
    ) {

        @JsonClass(generateAdapter = true)
        data class DrivingInfo(
            val nameValue: String,
            val valueValue: String
        )

        @JsonClass(generateAdapter = true)
        data class Fine(
            val nameValue: String,
            val valueValue: String
        )
    }

    /**
     * leftBlockValue is required but rightBlockValue may be null, so the benefits carry one block
     * or two.
     */
    @JsonClass(generateAdapter = true)
    data class LoyaltyBenefits(
        val titleValue: String,
        val subtitleValue: String,
        val leftBlockValue: Block,
        val rightBlockValue: Block?
    ) {

        /**
         * isEnabledValue has no default, so Moshi rejects a block without it rather than assuming
         * false.
         */
        @JsonClass(generateAdapter = true)
        data class Block(
            val titleValue: String,
            val linkValue: String?,
            val isEnabledValue: Boolean,
            val statusTextValue: String
        )
    }
}
