/*
 * Holds the user's casco as the casco screens read it: its status, activation time in minutes,
 * descriptions and offer texts, with one-letter getters over the fields.
 */
package io.appmetrica.analytics.impl

data class CascoEntity(
    val status: a,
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
    /**
     * The casco screen offers enabling only for TURNED_OFF and disabling for the other two
     * statuses; ACTIVATING also shows the activating state.
     */
    enum class a { TURNED_ON, TURNED_OFF, ACTIVATING }

    fun o() = activationDelayText
    fun p() = activationTimeMin
    fun q() = affiliationAgreement
    fun r() = fullDescription
    fun s() = loyaltyBenefitsText
    fun t() = priceRangeDescription
    fun u() = priceRangeTitle
    fun v() = shortDescription
    fun w() = status
    fun x() = willBeActivatedAt
}

/** The screens' name for the casco model. */
typealias Casco = CascoEntity
