/*
 * Converts a GeoArea into a PolygonResponse, copying each point of each polygon into a PointEntity
 * and keeping the nesting and order.
 */
package io.appmetrica.analytics.impl

internal class NestedEntityMapper  :
    CurrencyConverter<GeoArea, PolygonResponse> {
    override fun convert(domainEntity: GeoArea): PolygonResponse {
        return PolygonResponse(coordinates = domainEntity.coordinates.map{ polygon ->
            polygon.map{ point -> PointEntity(
                latitude = point.latitude,
                longitude = point.longitude,
                n = point.n
            ) }
        })
    }
}
