package io.appmetrica.analytics.impl

/**
 * One page of rides.
 *
 * @property rents Rides of this page.
 * @property nextCursor Cursor of the next page, if any.
 */
data class HistoryEntity(
    val rents: List<Ride>,
    val nextCursor: Int?
) : Marker19 {

    /**
     * Compact ride representation.
     *
     * @property id Ride identifier.
     * @property mapImage Optional map image.
     * @property startDate Ride start date.
     * @property timezone Timezone of the ride.
     * @property totalCostText Total cost text.
     * @property car Car of the ride.
     * @property chips Chips of the ride.
     * @property mtsPremiumLabel Optional MTS Premium label.
     */
    data class Ride(
        val id: String,
        val mapImage: String?,
        val startDate: FreeUntil,
        val timezone: Timezone,
        val totalCostText: String,
        val car: Car,
        val chips: List<Chip>,
        val mtsPremiumLabel: String?
    ) {
        /**
         * Car and Chip each wrap a single string. Data class equality compares only that field.
         */
        data class Car(val model: String)
        data class Chip(val text: String)
    }
}
