package io.appmetrica.analytics.impl

internal class CarAboutRepoImpl(
    private val api: CarAboutApi,
    private val storage: CarAboutStorage,
    private val mapper: CarAboutMapper,
): CarAboutRepository {

    override suspend fun get(id: String): CarAboutEntity {
        val result = mapper.map(api.getCarAbout(id))
        // FAQ and feature article values are saved on every fetch. The cached read uses storage
        // only.
        val codes = result.faqList.map { it.articleValue } + result.featureList.map { it.articleValue }
        storage.saveArticles(codes)

        return result
    }

    override suspend fun getCachedCarAbout(id: String): ArticleEntity {
        return storage.getCached(id)
    }

}
