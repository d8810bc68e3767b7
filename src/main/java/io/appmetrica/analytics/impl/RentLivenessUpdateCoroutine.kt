package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel
import timber.log.Timber

/** Runs [RentRequestContract.Request] then [RentStatusRequest.Request] and passes the resulting status to `updateLiveness`; failures are only logged. */
suspend fun RentReserveViewModel.updateRentLiveness() {
    val rentId = args.rentId
    try {
        // The status request runs only if this step succeeds. An exception from either request
        // skips updateLiveness and is only logged.
        processor.process(RentRequestContract.Request(rentId))
        val statusRequest = RentStatusRequest.Request(rentId = rentId, claimLiveness = true)
        val status = requestContract.execute(statusRequest)
        updateLiveness(status)
        return
    } catch (ex: Exception) {
        Timber.d(ex, "Failed to update liveness status for rent")
    }
}
