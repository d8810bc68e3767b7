/*
 * Events that switch the map between modes such as rent, cars, car, route clearing, home, refill
 * guide, fix package, places and radar. Most carry optional ids.
 */
package io.appmetrica.analytics.impl

/**
 * Singleton events carry no data, while data-class events are equal when their nullable ids match.
 */
sealed interface MapEvent {

    data class Rent(val rentId: String?, val rentMode: RentMode?) : MapEvent

    object Cars : MapEvent

    data class Car(val carId: String?, val geozoneGroupId: String?) : MapEvent

    object ClearRoute : MapEvent

    object Home : MapEvent

    data class RefillGuide(val carId: String?) : MapEvent

    data class FixPackage(val carId: String?, val geozoneGroupId: String?) : MapEvent

    data class Places(val geozoneGroupId: String?) : MapEvent

    data class Radar(val radarId: String?) : MapEvent
}
