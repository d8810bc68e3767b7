/*
 * Declares suspending operations to list, delete and clear cars, and to load or read a car's
 * geozone data.
 */
package io.appmetrica.analytics.impl

interface CarRepository {
    suspend fun deleteCar(carId: String)

    suspend fun getCars(): List<CarEntity>

    suspend fun clear()

    /**
     * saveToCache is true when callers omit it.
     */
    suspend fun loadCarGeozone(
        carId: String,
        geozoneGroupId: String,
        saveToCache: Boolean = true
    ): CarEntity?

    suspend fun getCarGeozone(
        carId: String,
        geozoneGroupId: String?
    ): CarEntity?
}
