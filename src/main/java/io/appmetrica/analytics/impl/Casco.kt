package io.appmetrica.analytics.impl

/**
 * willBeActivatedAt, activationDelayText and loyaltyBenefitsText are the only fields that may be
 * null.
 */
data class Casco(
    val status: CascoStatus,
    val activationTimeMin: Int,
    val shortDescription: String,
    val fullDescription: String,
    val willBeActivatedAt: FreeUntil?,
    val affiliationAgreement: String,
    val priceRangeTitle: String,
    val priceRangeDescription: String,
    val activationDelayText: String?,
    val loyaltyBenefitsText: String?
) : Marker19 {
    enum class CascoStatus { TURNED_ON, TURNED_OFF, ACTIVATING }
}
