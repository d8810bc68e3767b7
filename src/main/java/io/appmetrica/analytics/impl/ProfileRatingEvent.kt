package io.appmetrica.analytics.impl

/**
 * Сработал при выставлении рейтинга профиля
 */
public data class PROFILE_RATING(
    /**
     * Итоговый рейтинг
     */
    public val rating: String?,
) : CustomAnalyticsEvent("profile_rating") {

    /**
     * A null rating stays in the map as a null value.
     */
    override fun params(): Map<String, String?> {
        return mapOf(
            "rating" to rating,
        )
    }
}
