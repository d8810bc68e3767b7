package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel

/**
 * Корутина из restartRentPolling: передаёт состояние аренды во вью-модель
 */
suspend fun restartRentPollingCoroutine(model: RentReserveViewModel,rentState: RentEntity) {
    // The whole rent state is forwarded unchanged for the view model.
    model.onRentUpdated(rentState)
}
