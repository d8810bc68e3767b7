/*
 * Requests the address for a car, then posts it paired with car.F(). If the request throws, the
 * error is logged and a null address is posted instead.
 */
package eu.syvirel.app.ui.main.car

import eu.syvirel.app.ui.main.car.CarViewModel.AddressUpdate
import io.appmetrica.analytics.impl.CarSummary
import io.appmetrica.analytics.impl.CarAddressRequest
import timber.log.Timber

suspend fun CarViewModel.setCarAddressSuspend(car: CarSummary) {
    val address = try {
        addressRequest.c(CarAddressRequest.a(car.E()))
    } catch (e: Exception) {
        Timber.d(e, "Error while getting address")
        null
    }
    addressLiveData.postValue(AddressUpdate(car.F(), address))
}
