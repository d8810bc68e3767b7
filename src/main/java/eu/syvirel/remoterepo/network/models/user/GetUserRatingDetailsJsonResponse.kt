package eu.syvirel.remoterepo.network.models.user

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.ApiResponse
import io.appmetrica.analytics.impl.FreeUntil
import io.appmetrica.analytics.impl.JsonClass

/**
 * update_date is parsed with the format given in its annotation.
 */
@JsonClass(generateAdapter = true)
data class GetUserRatingDetailsJsonResponse(
    @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)
    val update_date: FreeUntil,
    val rating_info: RatingInfo,
    val actions: List<Action>,
    val statistics: Statistics,
    val loyalty_benefits: LoyaltyBenefits?
) : ApiResponse {

    /**
     * Only driven_text_detail and background_colors are non-null, so a rating may arrive with no
     * value, maximum or button.
     */
    @JsonClass(generateAdapter = true)
    data class RatingInfo(
        val rating: String?,
        val max_rating: String?,
        val rating_calculation_completion: Double?,
        val driven_text_progress: String?,
        val driven_text_detail: String,
        val rating_button: RatingButton?,
        val background_colors: BackgroundColors
    ) {

        @JsonClass(generateAdapter = true)
        data class RatingButton(
            val title: String,
            val link: String
        )

        /**
         * Either color may be null independently.
         */
        @JsonClass(generateAdapter = true)
        data class BackgroundColors(
            val start_color: String?,
            val end_color: String?
        )
    }

    @JsonClass(generateAdapter = true)
    data class Action(
        val name: String,
        val icon: String,
        val action: String,
        val link: String?
    )

    /**
     * The detail title and text are always present, but the fines texts and both lists may be
     * null. A null list is a separate case from an empty one.
     */
    @JsonClass(generateAdapter = true)
    data class Statistics(
        val statistics_detail_title: String,
        val statistics_detail_text: String,
        val fines_detail_title: String?,
        val fines_detail_text: String?,
        val driving_info: List<DrivingInfo>?,
        val fines: List<Fine>?
    ) {

        @JsonClass(generateAdapter = true)
        data class DrivingInfo(
            val name: String,
            val value: String
        )

        @JsonClass(generateAdapter = true)
        data class Fine(
            val name: String,
            val value: String
        )
    }

    /**
     * left_block is non-null and right_block is nullable, so callers must handle a layout with
     * only one block.
     */
    @JsonClass(generateAdapter = true)
    data class LoyaltyBenefits(
        val title: String,
        val subtitle: String,
        val left_block: Block,
        val right_block: Block?
    ) {

        @JsonClass(generateAdapter = true)
        data class Block(
            val title: String,
            val link: String?,
            val is_enabled: Boolean,
            val status_text: String
        )
    }
}
