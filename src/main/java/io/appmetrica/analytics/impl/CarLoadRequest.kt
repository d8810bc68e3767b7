/*
 * Loads a car via the owner's API from params cast to owner Params.
 */
package io.appmetrica.analytics.impl

class CarLoadRequest(
    val owner: CarLoadOwner,
    timeout: Long
) : TimedLoadRequest(timeout) {
    override fun loadCar(params: Any) = with(params as CarLoadOwner.Params) {
        owner.carApi.getCar(carId, ownerId)
    }
}
