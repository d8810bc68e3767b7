package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel

// Work launched once location permission is granted for finishing the rent.
suspend fun RentParkingViewModel.onLocationPermittedForFinish() {
    // Only delegates to finishRent; the permission is not checked again here.
    finishRent()
}
