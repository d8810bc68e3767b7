/*
 * Converts a network model group into CarFilter.ModelGroup, carrying identifier over as id, label
 * as name and weight unchanged.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.carfilter.GetCarFilterJsonResponse

class CarModelGroupMapper : ModelGroupMapper {
    override fun mapModelGroup(jsonResponse: GetCarFilterJsonResponse.ModelGroup): CarFilter.ModelGroup {
        return CarFilter.ModelGroup(
            id = jsonResponse.identifier,
            name = jsonResponse.label,
            weight = jsonResponse.weight
        )
    }
}
