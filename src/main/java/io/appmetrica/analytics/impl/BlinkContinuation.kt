/*
 * Suspending extension that just forwards to the view model's blinkCar.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel

internal suspend fun RentParkingViewModel.blinkFromIntent() {
    return blinkCar()
}
