/*
 * Holds a car's description for display as a chat element: its id, name and image, plus lists of
 * specs, of features and of FAQ entries, each feature and FAQ entry linking to an article.
 */
package io.appmetrica.analytics.impl

data class CarAboutEntity(
    val id: String,
    val name: String,
    val image: String,
    val specs: List<Spec>,
    val features: List<Feature>,
    val faq: List<FaqItem>,
) : ChatElement {
    data class Spec(
        val title: String,
        val value: String,
    )

    data class Feature(
            val title: String,
            val image: String,
            val article: ArticleEntity,
        )

    data class FaqItem(
        val title: String,
        val article: ArticleEntity,
    )
}
