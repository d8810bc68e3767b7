/*
 * Contract for changing a rent's status and returning its confirmation entity.
 */
package io.appmetrica.analytics.impl

interface RentStatusRepository {
    suspend fun updateRentStatus(rentId: String, status: RentEntity.RentStatus): RentChangeConfirmEntity
}
