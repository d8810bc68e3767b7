package tracking

import io.appmetrica.analytics.impl.CustomAnalyticsEvent

/** A car-about article was rated: POSITIVE (it helped) or NEGATIVE. */
class ArticleRated(private val articleId: String, private val isPositive: Boolean) : CustomAnalyticsEvent("car_about_article_rated") {
    override fun params(): Map<String, Any?> = mapOf("article_id" to articleId, "kind" to if (isPositive) "POSITIVE" else "NEGATIVE")
}
