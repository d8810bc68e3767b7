/*
 * Fetches car details from the API and maps them, then saves the article values of the FAQ and
 * feature entries to storage. loadArticle reads storage only and never calls the API.
 */
package io.appmetrica.analytics.impl

internal class CarAboutRepoImpl(
    private val api: CarAboutApi,
    private val storage: CarAboutStorage,
    private val mapper: CarAboutMapper,
): CarAboutRepository {

    override suspend fun loadCarAbout(id: String): CarAboutEntity {
        val result = mapper.map(api.getCarAbout(id))
        val codes = result.faq.map { it.article } + result.features.map { it.article }
        storage.saveArticles(codes)

        return result
    }

    override suspend fun loadArticle(id: String): ArticleEntity? {
        return storage.getCached(id)
    }

}
