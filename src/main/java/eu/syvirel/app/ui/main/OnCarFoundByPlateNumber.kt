/*
 * Sends a car search event for the found car, with its number and location correction.
 */
package eu.syvirel.app.ui.main

import eu.syvirel.app.ui.main.search.LocationCorrection

suspend fun MainViewModel.onCarFoundByPlateNumber(carId: String, number: String?, correction: LocationCorrection) {
    eventChannel.send(MainViewModel.Event.CarSearchEvent(carId, number = number, correction = correction))
}
