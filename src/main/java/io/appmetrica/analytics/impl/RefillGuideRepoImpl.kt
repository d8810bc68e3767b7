/*
 * Fetches a refill guide by id, with an optional filter, from the API and maps the returned DTO to
 * the domain entity.
 */
package io.appmetrica.analytics.impl

public class RefillGuideRepoImpl(
    private val api: RefillGuideApi,
    private val mapper: RefillGuideMapper,
) : RefillGuideApi2 {

    override suspend fun getRefillGuide(
        refillGuideId: String,
        filterId: String?,
    ): RefillGuideEntity {
        val dto = api.getRefillGuide(
            refillGuideId = refillGuideId,
            filterId = filterId,
        )
        // The mapper gets the raw response unchanged; any failure from the API call reaches the
        // caller.
        return mapper.map(dto)
    }
}
