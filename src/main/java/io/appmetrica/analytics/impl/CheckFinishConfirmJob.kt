/*
 * Fetches the finish confirmation for the rent the view model holds, reading its rent ID at call
 * time.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel

class CheckFinishConfirmJob(private val model : RentReserveViewModel) {

    suspend fun checkFinishConfirm(): Any? {
        return model.rentRepository.getFinishConfirm(model.rentSource.rentId)
    }
}
