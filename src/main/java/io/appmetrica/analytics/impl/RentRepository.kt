/*
 * Loads a rent entity by id, with a flag that forces a fresh update.
 */
package io.appmetrica.analytics.impl

interface RentRepository {
    suspend fun getRent(rentId: String, forceUpdate: Boolean): RentEntity
}
