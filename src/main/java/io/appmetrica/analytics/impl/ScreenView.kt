/*
 * The contract a rent screen implements to show loading, the car, messages, prices and gas
 * stations. It also reacts to refill and rent status changes, the end or cancellation of a rent,
 * and timer updates, and it closes the screen.
 */
package io.appmetrica.analytics.impl

/**
 * Описывает базовые методы представлений, относящихся к экрану аренды
 */
interface ScreenView {

    fun showLoading()

    fun showCar(car: CarEntity)

    fun showMessage(message: String)

    fun hideLoading()

    /**
     * `oldStatus` is nullable, so implementations must handle a change that has no previous
     * status.
     */
    fun showRefillStatusChange(
        refill: RefillEntity,
        oldStatus: RefillEntity.RefillStatus?,
        newStatus: RefillEntity.RefillStatus,
    )

    fun showRentStatusChange(
        car: RentEntity.Car,
        oldStatus: RentEntity.RentStatus?,
        newStatus: RentEntity.RentStatus,
    )

    fun onRentFinished()

    fun onRentCancelled()

    fun updateTimer()

    fun showPriceInformation(priceInfo: Map<String, String>)

    fun reportEvent(type: String, fields: Map<String, String>)

    fun showGasStation(station: GasStationInfo)

    fun close()
}
