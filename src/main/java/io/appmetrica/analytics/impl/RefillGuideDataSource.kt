/*
 * Fetches a refill guide by passing the request's car and rent aliases to the repository.
 */
package io.appmetrica.analytics.impl

class RefillGuideDataSource(
    private val repository: RefillGuideApi2
) : RefillGuideContract {
    override suspend fun fetchRefillGuide(request: Request2): RefillGuideEntity {
        return repository.getRefillGuide(
            request.carIdAlias,
            request.rentIdAlias
        )
    }
}
