/*
 * Analytics event for a requested car review during rent preparation. It reports three checklist
 * flags and the list of damage photos.
 */
package io.appmetrica.analytics.impl

data class RentPrepareReviewRequestedEvent(
    val insurance: Boolean,
    val carRegistration: Boolean,
    val fuelCard: Boolean,
    val photoDamage: List<String>,
) : CustomAnalyticsEvent("rent_prep_pan_car_review_requested") {

    override fun params(): Map<String, Any?> {
        // photo_damage is sent as one comma-joined string, so [p1, p2] becomes "p1,p2", while the
        // three flags stay Booleans.
        return mapOf(
            "insurance" to insurance,
            "car_registration" to carRegistration,
            "fuel_card" to fuelCard,
            "photo_damage" to photoDamage.joinToString(","),
        )
    }

    override fun toString(): String {
        return "RENT_PREPARE_PANEL_SEND_REVIEW_REQUESTED(insurance=$insurance, carRegistration=$carRegistration, fuelCard=$fuelCard, photoDamage=$photoDamage)"
    }
}
