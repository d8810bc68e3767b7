/*
 * Posts each polled rent to the view model's rentData only when its status is PARKING, ignoring
 * other statuses.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel

class RentPollingHandler(
    private val model: RentParkingViewModel
) : suspend (RentEntity) -> Unit {

    override suspend fun invoke(rent: RentEntity) {
        if (rent.status == RentEntity.RentStatus.PARKING) {
            model.rentData.postValue(rent)
            return
        }
    }
}
