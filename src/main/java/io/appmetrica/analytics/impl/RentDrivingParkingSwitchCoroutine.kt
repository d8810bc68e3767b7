/*
 * Marks the driving view model busy, opens a tracing transaction and launches an IO coroutine tied
 * to it.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.rent.driving.RentDrivingViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch

private fun RentDrivingViewModel.switchRentToParking() {
    uploading.postValue(true)
    loading.postValue(true)
    val transaction = SentryHub.startTransaction(
        name = "Switch Rent to Parking from Driving",
    )
    val context = IoDispatcher +
        CoroutineName("Switch Rent to Parking from Driving") +
        RentSwitchExceptionHandler(this, transaction)
    viewModelScope.launch(context = context) {
    }
}
