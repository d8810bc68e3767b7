package io.appmetrica.analytics.impl

class FineRepoImpl(
    val api: FineApi,
    val mapper: FineMapper
) : FineUserFetcher {
    /**
     * Fetches the fine by id and source, then maps the response into an entity.
     */
    override suspend fun getFineByFineId(fineId: String, fineSource: String): FineEntity {
        return mapper.map(api.getFine(fineId, fineSource))
    }
}
