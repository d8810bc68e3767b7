package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel

/**
 * Корутина из loadRent: передаёт автомобиль аренды во вью-модель
 */
suspend fun loadRentCoroutine(model: RentParkingViewModel, rent: RentEntity) {
    // Only the rent's car reaches the view model; nothing else is passed.
    val car = rent.car
    model.loadCar(car)
}
