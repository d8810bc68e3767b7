/*
 * Contract for a suspending update that delivers a corrected location for one car id.
 */
package io.appmetrica.analytics.impl

interface CarLocationUpdater {
    suspend fun updateCarLocation(carId: String, location: PostCarLocationCorrection)
}
