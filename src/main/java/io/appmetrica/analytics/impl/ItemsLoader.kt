/*
 * Answers a locations query with whatever the car repository returns, without reading the request
 * parameters.
 */
package io.appmetrica.analytics.impl

internal class ItemsLoader(
    private val repository: CarRepository,
) :
    LocationsQuery {

    override suspend fun loadItems(request: LocationsQuery.Params): List<CarEntity> {
        return repository.get()
    }
}
