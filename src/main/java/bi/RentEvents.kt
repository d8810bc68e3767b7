package bi

import io.appmetrica.analytics.impl.CustomAnalyticsEvent

/**
 * Analytics events of a rent: its state changes (between two rent states), its review and photos.
 * A change names the state entered first and the state left second, as every caller passes them.
 */
open class RentChangeEvent(tag: String, private val first: Enum<*>, private val second: Enum<*>) :
    CustomAnalyticsEvent(tag) {
    override fun params(): Map<String, Any?> = mapOf("from" to second.name, "to" to first.name)
}

class RentChangeStartedEvent(first: Enum<*>, second: Enum<*>) : RentChangeEvent("rent_change_started", first, second)

class RentChangedEvent(first: Enum<*>, second: Enum<*>) : RentChangeEvent("rent_change_succ", first, second)

class RentChangeFailedEvent(first: Enum<*>, second: Enum<*>) : RentChangeEvent("rent_change_err", first, second)

typealias RentStateChangeStarted = RentChangeStartedEvent
typealias RentStateChangeSucceeded = RentChangedEvent
typealias RentStateChangeFailed = RentChangeFailedEvent

class RentLoadedEvent(private val needsReview: Boolean) : CustomAnalyticsEvent("rent_loaded") {
    override fun params(): Map<String, Any?> = mapOf("needs_review" to needsReview)
}

class PhotosUploaded(private val urls: List<String>) : CustomAnalyticsEvent("rent_photos_uploaded") {
    override fun params(): Map<String, Any?> = mapOf("urls" to urls)
}

class ReviewChecksEvent(
    private val isInsuranceAdded: Boolean,
    private val isSTSAdded: Boolean,
    private val isFuelCardAdded: Boolean,
    private val defectIds: List<String>,
) : CustomAnalyticsEvent("rent_prep_pan_review_checks") {
    override fun params(): Map<String, Any?> = mapOf(
        "insurance" to isInsuranceAdded,
        "sts" to isSTSAdded,
        "fuel_card" to isFuelCardAdded,
        "defect_ids" to defectIds,
    )
}
