/*
 * Wraps the refill API with a status cache and a response mapper: findWithCache reads and fills
 * the cache, update sends the status name lowercased, and find turns failing statuses into
 * exceptions.
 */
package io.appmetrica.analytics.impl

internal class RefillRepoImpl(
    val api: RefillApi,
    val cache: RefillStatusStore,
    val mapper: RefillResponseMapper,
) : RefillRepo {
    /**
     * Unless skipCache is set, a cached entry wins; any network fetch here overwrites the cache
     * with the fresh result.
     */
    override suspend fun findWithCache(id: String, skipCache: Boolean): RefillEntity = if (!skipCache) {
        cache.getStatus(id) ?: mapper.mapResponse(api.getRefill(id)).also { refill -> cache.setStatus(id, refill) }
    } else {
        mapper.mapResponse(api.getRefill(id)).also { refill -> cache.setStatus(id, refill) }
    }

    override suspend fun update(id: String, status: RefillEntity.RefillStatus) {
        try {
            // A 406 reply becomes RefillStatusNotAcceptable; any other HTTP failure is rethrown
            // unchanged.
            api.putRefill(id, status.name.lowercase())
        } catch (e: HttpResponseException) {
            // 406 Not Acceptable
            if (e.statusCode == 406) {
                throw RefillStatusNotAcceptable()
            }

            throw e
        }
    }

    override suspend fun create(externalId: String, amount: String): String = api.postRefill(externalId, amount).id

    /**
     * Always hits the API without touching the cache; ERROR and FAILED raise distinct exceptions,
     * other statuses return the entity.
     */
    override suspend fun find(id: String): RefillEntity = mapper.mapResponse(api.getRefill(id)).also { refill ->
        when (refill.status) {
            RefillEntity.RefillStatus.ERROR -> throw RefillStatusIsError()
            RefillEntity.RefillStatus.FAILED -> throw RefillStatusIsFailed()
            else -> {}
        }
    }
}
