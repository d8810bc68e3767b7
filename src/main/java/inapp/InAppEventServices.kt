package inapp

import analytics.AnalyticsTracker
import rents.RentDetails

/** Hands a rent's change of state to the in-app messaging's events. */
class InAppEventServices(private val tracker: AnalyticsTracker) {
    fun sendInAppEvent(car: RentDetails.Car, from: RentDetails.RentKind, to: RentDetails.RentKind) {
        tracker.track("in_app_rent_${to.name.lowercase()}", mapOf("car_id" to car.rentCarId, "from" to from.name))
    }

    fun onRentStateChanged(car: RentDetails.Car, from: RentDetails.RentKind, to: RentDetails.RentKind) = sendInAppEvent(car, from, to)
}
