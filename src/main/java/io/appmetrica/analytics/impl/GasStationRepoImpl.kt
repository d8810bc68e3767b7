/*
 * Serves gas station lists per geozone from the ItemDao cache. It calls the API only when refresh
 * is true or nothing is cached, then maps the response and replaces the cached list for that
 * geozone.
 */
package io.appmetrica.analytics.impl

class GasStationRepoImpl(
    private val api: GasStationApi,
    private val cache: ItemDao,
    private val mapper: GasStationMapper
) : GeozoneRepository3 {

    /**
     * A null from the cache means nothing is stored, and an empty list still counts as cached. The
     * cache key is geozoneId alone, so carId only shapes the network request.
     */
    override suspend fun getInGeozoneForCarId(carId: String, geozoneId: String, refresh: Boolean): List<GasStationInfo> {
        val items = cache.getItems(geozoneId)
        return if (refresh.not() && items != null) {
            items
        } else {
            api.getGasStationsForCarId(carId, geozoneId).gasStations
                .let(mapper::mapGasStations)
                .also { list -> cache.replaceItems(geozoneId, list) }
        }
    }

    override suspend fun getInGeozone(rentId: String, geozoneId: String, refresh: Boolean): List<GasStationInfo> {
        val items = cache.getItems(geozoneId)
        return if (refresh.not() && items != null) {
            items
        } else {
            // The request is made by rentId only, but its result is stored under geozoneId.
            api.getGasStations(rentId).gasStations
                .let(mapper::mapGasStations)
                .also { list -> cache.replaceItems(geozoneId, list) }
        }
    }

    /**
     * Empties the whole cache, so the next list request for any geozone goes to the network.
     */
    override suspend fun clear() {
        cache.clear()
    }

    /**
     * Reads the cache only and never calls the API, so it returns null until a list for that
     * geozone has been fetched.
     */
    override suspend fun getGeozoneForGasStation(
        geozoneId: String,
        gasStationId: String,
    ): GasStationInfo? {
        return cache.getItem(geozoneId, gasStationId)
    }
}
