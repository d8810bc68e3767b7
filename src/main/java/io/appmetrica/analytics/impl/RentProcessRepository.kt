/*
 * Suspending calls that change, start, locate and look up rent processes.
 */
package io.appmetrica.analytics.impl

interface RentProcessRepository {
    suspend fun putRent(rentId: String, putRentRequest: RentParams): RentProcessEntity

    suspend fun postRent(rentRequest: PostRentParams): RentProcessEntity

    suspend fun postUserLocation(postUserLocationCollection: PostUserLocationRequest)

    suspend fun find(processId: String): RentProcessEntity
}
