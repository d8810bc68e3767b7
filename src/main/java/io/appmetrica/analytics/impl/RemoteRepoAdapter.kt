/*
 * Use case that loads car option entities by passing the request's id list to the repository.
 */
package io.appmetrica.analytics.impl

class RemoteRepoAdapter(
    val repository: CarOptionsRepository,
) : CarOptionsUseCase {

    override suspend fun execute(
        request: CarOptionsUseCase.CarOptionsRequest,
    ): List<CarOptionsMetadata.CarOptionEntity> {
        return repository.fetchOptionsByIds(request.carOptionIdsList)
    }

}
