/*
 * Refresh action that clears the car repository and ignores the request parameters entirely.
 */
package io.appmetrica.analytics.impl

internal class RefreshUseCase(
    private val repository: CarRepository,
) : RefreshInteractor {
    override suspend fun refreshWithRequest(request: RefreshInteractor.Params) {
        repository.clear()
    }
}
