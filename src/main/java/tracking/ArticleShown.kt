/*
 * Reports that a car-about article was opened, under car_about_article_shown, with the article's
 * id.
 */
package tracking

import io.appmetrica.analytics.impl.CustomAnalyticsEvent

/** A car-about article was opened. */
class ArticleShown(private val articleId: String) : CustomAnalyticsEvent("car_about_article_shown") {
    override fun params(): Map<String, Any?> = mapOf("article_id" to articleId)
}
