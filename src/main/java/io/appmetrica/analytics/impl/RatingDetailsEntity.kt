/*
 * Holds the rating-details data as immutable data classes, whose equality, hashing and copy come
 * from their fields. The details combine a rating block, statistics, optional loyalty benefits and
 * a list of actions. Nullable fields mark parts the data may lack, and nothing here validates or
 * converts values.
 */
package io.appmetrica.analytics.impl

data class RatingDetailsEntity(

    val updateDate: FreeUntil,
    val ratingInfo: RatingInfo,
    val statistics: Statistics,
    val loyaltyBenefits: LoyaltyBenefits?,
    val actions: List<Action>
) : ChatElement {
    /** The rating under the short name the profile reads it by. */
    fun l() = ratingInfo

    /**
     * Each action pairs a label and an icon with an ActionType, and its link may be null.
     */
    data class Action(
        val name: String,
        val icon: String,
        val action: ActionType,
        val link: String?
    )

    data class LoyaltyBenefits(
        val title: String,
        val subtitle: String,
        val leftBlock: Block,
        val rightBlock: Block?
    ) {
        data class Block(
            val title: String,
            val link: String?,
            val isEnabled: Boolean,
            val statusText: String
        )
    }

    enum class ActionType {
        OPEN_URL_ACTION,
        OPEN_STATS_ACTION,
        NONE
    }

    /**
     * rating and maxRating are strings, so any formatting stays as supplied, and no range is
     * enforced on ratingCalculationCompletion.
     */
    data class RatingInfo(
        val rating: String?,
        val maxRating: String?,
        val ratingCalculationCompletion: Double?,
        val drivenTextProgress: String?,
        val drivenTextDetail: String,
        val ratingButton: RatingButton?,
        val backgroundColors: BackgroundColors?
    ) {
        /**
         * Returns rating unchanged, including null.
         */
        fun n() = rating

        data class BackgroundColors(
            val startColor: String?,
            val endColor: String?
        )

        data class RatingButton(
            val title: String,
            val link: String
        )
    }

    data class Statistics(
        val statisticsDetailTitle: String,
        val statisticsDetailText: String,
        val finesDetailTitle: String?,
        val finesDetailText: String?,
        val drivingInfo: List<DrivingInfo>?,
        val fines: List<Fine>?
    ) {
        /** The statistics' two lists under the names the statistics dialog reads. */
        val primaryEntries get() = drivingInfo
        /**
         * Each getter returns its backing list as is, so a null list comes through as null.
         */
        val secondaryEntries get() = fines

        data class DrivingInfo(
            val name: String,
            val value: String
        )

        /**
         * Fine has the same shape as DrivingInfo, but the two are distinct classes, so instances
         * never compare equal.
         */
        data class Fine(
            val name: String,
            val value: String
        )
    }
}
