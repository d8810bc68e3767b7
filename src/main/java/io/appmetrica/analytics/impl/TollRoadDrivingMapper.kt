package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.tollroads.GetTollRoadsDrivingsJsonResponse

class TollRoadDrivingMapper : TollRoadsDrivingsConverter {
    override fun map(jsonResponse: GetTollRoadsDrivingsJsonResponse): TollRoadsDrivingsList {
        // One entity per driving, in response order; an empty list maps to an empty list.
        return TollRoadsDrivingsList(jsonResponse.drivings.map {
            TollRoadsDrivingsList.TollRoadDrivingEntity(
                id = it.id,
                name = it.name,
                description = it.description,
                amount = it.amount
            )
        })
    }
}
