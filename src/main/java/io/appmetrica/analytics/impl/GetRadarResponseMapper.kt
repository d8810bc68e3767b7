package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.radar.GetRadarJsonResponse

class GetRadarResponseMapper(
    private val polygonMapper: PolygonMapper,
) : RadarResponseConverter {

    /**
     * Status strings must match exactly, including case. So "Active" or a value with spaces
     * becomes ERROR, the same as an unknown status. Other fields are copied unchanged; only the
     * polygon is converted, via polygonMapper, and wrapped in GeoJsonFeature.
     */
    override fun map(jsonResponse: GetRadarJsonResponse): RadarEntity {
        return RadarEntity(
            id = jsonResponse.idValue,
            carId = jsonResponse.carIdValue,
            latitude = jsonResponse.latitudeValue,
            longitude = jsonResponse.longitudeValue,
            feature = GeoJsonFeature(polygonMapper.map(jsonResponse.polygonValue)),
            // Unknown statuses are treated as errors
            status = when (jsonResponse.statusValue) {
                "success" -> RadarEntity.Status.SUCCESS
                "active" -> RadarEntity.Status.ACTIVE
                "expired" -> RadarEntity.Status.EXPIRED
                "error" -> RadarEntity.Status.ERROR
                "cancelled" -> RadarEntity.Status.CANCELLED
                "deferred" -> RadarEntity.Status.DEFERRED
                "created" -> RadarEntity.Status.CREATED
                else -> RadarEntity.Status.ERROR
            },
            title = jsonResponse.titleValue,
            description = jsonResponse.descriptionValue,
            isAutoReserve = jsonResponse.isAutoReserveValue,
            geozoneGroupId = jsonResponse.geozoneGroupIdValue,
        )
    }
}
