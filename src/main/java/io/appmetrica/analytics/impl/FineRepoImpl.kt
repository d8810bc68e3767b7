package io.appmetrica.analytics.impl

class FineRepoImpl(
    val api: FineApi,
    val mapper: FineMapper
) : FineUserFetcher {
    /**
     * Fetches the fine by id for the user, then maps the response into an entity.
     */
    override suspend fun fetchFine(fineId: String, userId: String): FineEntity {
        return mapper.map(api.getFine(fineId, userId))
    }
}
