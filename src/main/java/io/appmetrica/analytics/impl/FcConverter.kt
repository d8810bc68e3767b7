/*
 * Turns car entities into map badges for display on the map.
 */
package io.appmetrica.analytics.impl

object FcConverter {
    @JvmStatic
    fun convertToFc(carList: MutableList<CarEntity>): MutableList<BadgeOnMap> {
        // Each car maps to exactly one badge in the same order, with its location split into
        // latitude and longitude. The last positional argument is always false.
        return carList.map { carEntity ->
            BadgeOnMap(
                carId = carEntity.carId,
                carModelName = carEntity.carModelName,
                latitude = carEntity.location.latitude,
                longitude = carEntity.location.longitude,
                direction = carEntity.direction,
                bearing = carEntity.bearing,
                isChosen = carEntity.isChosen,
                false
            )
        }.toMutableList()
    }
}
