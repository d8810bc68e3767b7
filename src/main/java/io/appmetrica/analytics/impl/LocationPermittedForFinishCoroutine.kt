/*
 * Suspendable step that only tells the reserve view model that location was permitted.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel

class LocationPermittedForFinishCoroutine(
    val viewModel: RentReserveViewModel
) {

    suspend fun invokeSuspend() {
        viewModel.handleLocationPermitted()
    }
}
