/*
 * Switches a parking rent to driving. It first posts the switching and busy flags, then starts a
 * tracing transaction. It then launches DrivingRentCoroutine on the IO dispatcher, and the
 * coroutine's exception handler shares that same transaction.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope

import eu.syvirel.app.ui.main.rent.parking.DrivingRentCoroutine
import eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SwitchRentToDrivingJob(
    val viewModel: RentParkingViewModel
) {
    operator fun invoke() {
        viewModel.run {
            // postValue is used rather than setValue, so these flags can be set from any thread.
            switchingToDriving.postValue(true)
            isBusy.postValue(true)
        }
        val sentryTransaction = SentryHub.startTransaction("Switch Rent to Driving from Parking")
        val handler = RentParkingExceptionHandler(viewModel, sentryTransaction)
        // Because the work runs in viewModelScope, it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(
            Dispatchers.IO +
                    CoroutineName("Switch Rent to Driving from Parking") +
                    handler,
        ) {
            DrivingRentCoroutine(viewModel, sentryTransaction)()
        }
    }
}
