package io.appmetrica.analytics.impl

/**
 * Loader contract that takes a coordinate plus a geozone group id and returns a list of CarEntity.
 */
interface GeozoneGroupLoader : EntityLoader<GeozoneGroupLoader.Request, List<CarEntity>> {
    data class Request(
        val latitude: Double,
        val longitude: Double,
        val geozoneGroupId: String
    ) : EntityRequest.Params
}
