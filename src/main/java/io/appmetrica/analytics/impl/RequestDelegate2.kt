/*
 * Loads the car filter set by fetching the geozones for the request's name.
 */
package io.appmetrica.analytics.impl

class RequestDelegate2(private val repository: GeozoneRepository) : FilterSource {

    override suspend fun loadRequest(request: FilterSource.Request): CarFilterSet = repository.loadGeozones(request.name)
}
