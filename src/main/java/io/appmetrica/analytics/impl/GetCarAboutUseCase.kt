/*
 * Turns the backend's car-about response into a CarAboutEntity. Specs, features and FAQ items are
 * mapped one by one, and each feature's or FAQ item's article becomes an ArticleEntity. Each
 * converted article is also stored in LocalArticleUseCase.loaded under its id as a side effect of
 * the mapping.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.carabout.GetCarAboutJsonResponse
import usecases.LocalArticleUseCase

/** Loads a car-about page from the backend; a missing section is an empty list. Its articles are kept for the article screen. */
class GetCarAboutUseCase(private val api: CarAboutApi) {
    suspend fun b(carAboutId: String): CarAboutEntity = api.getCarAbout(carAboutId).let { page ->
        CarAboutEntity(
            page.id, page.title, page.image,
            page.specs.orEmpty().map { CarAboutEntity.Spec(it.title, it.value) },
            page.features.orEmpty().map { CarAboutEntity.Feature(it.title, it.image, article(it.article)) },
            page.faq.orEmpty().map { CarAboutEntity.FaqItem(it.title, article(it.article)) },
        )
    }

    private fun article(article: GetCarAboutJsonResponse.Article) = ArticleEntity(
        article.id, article.title,
        article.content.map {
            // Any block type other than image or subtitle, unknown ones included, becomes a
            // paragraph with the same content.
            when (it.type) {
                "image" -> ArticleEntity.ArticleBlock.Image(it.content)
                "subtitle" -> ArticleEntity.ArticleBlock.Subtitle(it.content)
                else -> ArticleEntity.ArticleBlock.Paragraph(it.content)
            }
        },
    ).also { LocalArticleUseCase.loaded[it.id] = it }
}
