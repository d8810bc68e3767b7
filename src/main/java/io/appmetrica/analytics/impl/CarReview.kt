/*
 * Models a car review for one rent: its id, the rent phase from enum c, and a list of messages. A
 * message is either a photo, holding a photo id, or one of six absence objects, and each passes
 * its own kind from enum a to the base.
 */
package io.appmetrica.analytics.impl

data class CarReview(
    val rentId: String,
    val type: CarReview.c,
    val messages: List<CarReview.b>,
) : Entity {
    /** The phase of the rent the review is of (the stream camera's name). */
    typealias RentPhase = c

    enum class c {
        BEFORE_RENT,
        DURING_RENT,
        AFTER_RENT,
    }

    /**
     * type is set by each subclass's constructor, so it always matches the message class.
     */
    sealed class b(val type: CarReview.a) {
        data class VisualReviewMessage(val photoId: String) : b(CarReview.a.VISUAL)

        sealed class a(type: CarReview.a) : b(type) {
            data object STSAbsenceReviewMessage : a(CarReview.a.STS_ABSENCE)
            data object FillCardAbsenceReviewMessage : a(CarReview.a.FILL_CARD_ABSENCE)
            data object InsuranceAbsenceReviewMessage : a(CarReview.a.INSURANCE_ABSENCE)
            data object SpareTrieReviewMessage : a(CarReview.a.SPARE_TIRE_ABSENCE)
            data object DrivingKitReviewMessage : a(CarReview.a.DRIVING_KIT_ABSENCE)
            data object EmergencyKitAbsenceReviewMessage : a(CarReview.a.EMERGENCY_KIT_ABSENCE)
        }
    }

    enum class a {
        VISUAL,
        STS_ABSENCE,
        FILL_CARD_ABSENCE,
        INSURANCE_ABSENCE,
        SPARE_TIRE_ABSENCE,
        DRIVING_KIT_ABSENCE,
        EMERGENCY_KIT_ABSENCE,
    }
}
