/*
 * Declares suspending lookups by id for a car-about entity and an article; either may return null.
 */
package io.appmetrica.analytics.impl

public interface CarAboutRepository {

    public suspend fun loadCarAbout(carAboutId: String): CarAboutEntity?

    public suspend fun loadArticle(articleId: String): ArticleEntity?
}
