/*
 * Converts a toll-road drivings JSON response into a TollRoadsDrivingsList, copying the id, name,
 * description and amount of each entry in data into an entity and keeping their order.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.tollroads.GetTollRoadsDrivingsJsonResponse

class TollRoadDrivingMapper : TollRoadsDrivingsConverter {
    override fun apply(jsonResponse: GetTollRoadsDrivingsJsonResponse): TollRoadsDrivingsList {
        return TollRoadsDrivingsList(jsonResponse.data.map {
            TollRoadsDrivingsList.TollRoadDrivingEntity(
                id = it.id,
                name = it.name,
                description = it.description,
                amount = it.amount
            )
        })
    }
}
