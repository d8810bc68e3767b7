/*
 * Sends LocationBannerConfirmed carrying car.value?.D()?.g(), which is null when no car is set.
 */
package eu.syvirel.app.ui.main.car

import eu.syvirel.app.ui.main.car.CarViewModel.RentEvent

suspend fun CarViewModel.onLocationBannerConfirmSuspend() {
    events.send(RentEvent.LocationBannerConfirmed(car.value?.D()?.g()))
}
