/*
 * A no-argument click callback that only records one fixed analytics event through the parking
 * view model's tracker.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel

class CopyAddressClickAction(private val receiver: RentParkingViewModel) : () -> Unit {
    override fun invoke() {
        receiver.analyticsTracker.trackEvent("rent_park_pan_car_loc_copy_address_clk")
    }
}
