/*
 * Resolves a geozone group by fetching every item from the repository and returning the first
 * whose id equals the requested one, or null when none matches.
 */
package io.appmetrica.analytics.impl

class GeozoneGroupRequestHandler constructor(
    private val repository: GeozoneGroupRepository
) : GeozoneGroupUseCase {

    override suspend fun execute(
        request: GeozoneGroupUseCase.Request
    ): GeozoneGroupEntity? {
        return repository
            .fetchItems()
            .find {
                it.id == request.geozoneGroupId
            }
    }
}
