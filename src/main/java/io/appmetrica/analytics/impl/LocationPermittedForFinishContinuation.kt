/*
 * When run, resumes the finish step by having the driving view model check finish confirmation.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.driving.RentDrivingViewModel

class LocationPermittedForFinishContinuation(
    private val viewModel: RentDrivingViewModel,
) {
    suspend fun run() {
        viewModel.checkFinishConfirmation()
    }
}
