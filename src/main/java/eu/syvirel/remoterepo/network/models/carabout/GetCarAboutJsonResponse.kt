/*
 * Immutable data classes for the car-about payload: a car with a required id, title and image,
 * plus optional lists of specs, features and FAQ entries. Each feature and FAQ entry carries an
 * Article, which is a list of typed content blocks.
 */
package eu.syvirel.remoterepo.network.models.carabout

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetCarAboutJsonResponse(
    val id: String,
    val title: String,
    val image: String,
    val specs: List<Spec>?,
    val features: List<Feature>?,
    val faq: List<Faq>?
) : ZC0 {
    @cC0(generateAdapter = true)
    data class Spec(
        val title: String,
        val value: String
    ) : ZC0

    @cC0(generateAdapter = true)
    data class Feature(
        val title: String,
        val image: String,
        val article: Article
    ) : ZC0

    /**
     * Article is nested in both Feature and Faq, so a change to its fields reaches both.
     */
    @cC0(generateAdapter = true)
    data class Article(
        val id: String,
        val title: String,
        val content: List<ContentBlock>
    ) : ZC0 {
        @cC0(generateAdapter = true)
        data class ContentBlock(
            val type: String,
            val content: String
        ) : ZC0
    }

    @cC0(generateAdapter = true)
    data class Faq(
        val title: String,
        val article: Article
    ) : ZC0
}
