/*
 * Adapts geozone group poll requests by copying latitude, longitude and group id into a
 * PollRequest for the repository.
 */
package io.appmetrica.analytics.impl

class PollerRequestAdapter (private val pollerRepo: PollerRepository): GeozoneGroupLoader  {

    override fun poll(request: GeozoneGroupLoader.Request): ValueFlow<List<CarEntity>> = pollerRepo.poll(
        PollRequest(
            request.lat,
            request.lon,
            request.groupId
        )
    )
}
