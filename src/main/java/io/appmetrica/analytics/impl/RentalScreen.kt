/*
 * Exposes a rental's vehicle, location, pricing and a tariff that may be absent.
 */
package io.appmetrica.analytics.impl

interface RentalScreen : DeclarationDescriptor, Observable {
    fun getVehicle(): Vehicle
    fun getLocation(): Location2
    fun getPricing(): ContainerSource
    fun getTariff(): Tariff?
}
