/*
 * Stores the new plate, flags loading for non-empty input, then sends Idle.
 */
package io.appmetrica.analytics.impl

internal suspend fun CarSearchViewModel.onCarNumberChanged(carNumber: String) {
    plateNumber = carNumber
    loadingFlag.postValue(carNumber.isNotEmpty())
    events.send(CarSearchViewModel.SearchEvent.Idle)
}
