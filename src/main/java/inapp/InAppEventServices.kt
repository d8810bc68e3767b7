package inapp

import analytics.AnalyticsTracker
import io.appmetrica.analytics.impl.RefillEntity
import io.appmetrica.analytics.impl.GasStationInfo
import rents.RentDetails

/** Hands a rent's change of state to the in-app messaging's events. */
class InAppEventServices(private val tracker: AnalyticsTracker) {
    fun sendInAppEvent(car: RentDetails.Car, from: RentDetails.RentKind, to: RentDetails.RentKind) {
        tracker.track("in_app_rent_${to.name.lowercase()}", mapOf("car_id" to car.rentCarId, "from" to from.name))
    }

    fun onRentStateChanged(car: RentDetails.Car, from: RentDetails.RentKind, to: RentDetails.RentKind) = sendInAppEvent(car, from, to)

    /** A gas station is shown (the refill screens' short name l). */
    fun l(gasStation: GasStationInfo) {
        tracker.track("GAS_STATION_IS_SHOWN", mapOf("gas_station_id" to gasStation.id, "brand_name" to gasStation.brandName))
    }

    /** A refill's status changes; [from] is null when it was not known (the refill screens' short name e). */
    fun e(refill: RefillEntity, from: RefillEntity.d?, to: RefillEntity.d) {
        tracker.track(
            "REFILL_STATUS_IS_CHANGED",
            mapOf("refill_mode" to refill.refillingMode?.name, "refill_source_status" to from?.name, "refill_target_status" to to.name),
        )
    }

    /** The menu is opened (the menu's short name m). */
    fun m() = tracker.track("MENU_MORE_IS_OPENED", emptyMap())

    /** A menu section is opened (the menu's short name c). */
    fun c(sectionName: String) = tracker.track("MENU_MORE_SECTION_IS_OPENED", mapOf("section_name" to sectionName))

    /** The app comes to the foreground (the lifecycle listener's short name a): the event goes out twice, the second as "_2". */
    fun a() = listOf("APP_IS_IN_FOREGROUND", "APP_IS_IN_FOREGROUND_2").forEach { tracker.track(it, emptyMap()) }

    /** An event named by the server, with its parameters (the menu's short name k). */
    fun k(eventName: String, eventParams: Map<String, String>) = tracker.track(eventName, eventParams)
}
