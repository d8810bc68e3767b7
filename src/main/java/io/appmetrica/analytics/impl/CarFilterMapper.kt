/*
 * Converts a car filter JSON model into a CarModelFilter, keeping its identifier and turning each
 * group, in order, into a CarModelGroupEntity with the same identifier, label, thumbnail, color
 * and weight.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.carfilter.GetCarFilterJsonResponse

class CarFilterMapper : CarFilterConverter {
    override fun mapModel(jsonResponse: GetCarFilterJsonResponse.CarFilterModel): CarFilterSet.CarModelFilter {
        return CarFilterSet.CarModelFilter(
            jsonResponse.identifier,
            jsonResponse.groups.map {
                CarModelGroupEntity(
                    identifier = it.identifier,
                    label = it.label,
                    thumbnail = it.thumbnail,
                    color = it.color,
                    weight = it.weight
                )
            }
        )
    }
}
