package io.appmetrica.analytics.impl

/**
 * Analytics event that sends the whole list of damage photos as one list-valued parameter.
 */
public class RefillPanCarReviewRequestedEvent(
    public val photoDamage: List<String>,
) : CustomAnalyticsEvent("refill_pan_car_review_requested") {

    override fun params(): Map<String, Any> = mapOf(
        "photo_damage" to photoDamage
    )

}
