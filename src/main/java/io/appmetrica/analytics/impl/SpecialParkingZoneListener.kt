/*
 * Callback for a special parking zone being clicked, appearing or disappearing. Click and
 * appearance carry the garage number.
 */
package io.appmetrica.analytics.impl

interface SpecialParkingZoneListener {
    fun onSpecialParkingZoneClick(garageNumber: String)
    fun onSpecialParkingZoneDisappeared()
    fun onSpecialParkingZoneAppeared(garageNumber: String)
}
