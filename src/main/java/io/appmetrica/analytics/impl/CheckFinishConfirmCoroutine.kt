/*
 * Asks the model's rent repository to update the status of the model's current rent.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel

suspend fun checkFinishConfirmCoroutine(model: RentPrepareViewModel) =
    model.rentRepository.updateRentStatus(model.rentRequest.rentId)
