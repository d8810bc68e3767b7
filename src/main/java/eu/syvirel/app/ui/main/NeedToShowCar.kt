/*
 * Suspends to send a car search event carrying the given identifiers to eventChannel.
 */
package eu.syvirel.app.ui.main

internal suspend fun MainViewModel.needToShowCar(vehicleId: String?, byVehicleId: Boolean, rentId: String?, vehicleNumber: String?) {
    eventChannel.send(MainViewModel.Event.CarSearchEvent(vehicleId, byVehicleId, rentId, vehicleNumber))
}
