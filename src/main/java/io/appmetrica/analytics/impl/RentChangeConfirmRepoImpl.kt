/*
 * Loads the change confirmation for a rent and status from the API and maps it to an entity.
 */
package io.appmetrica.analytics.impl

class RentChangeConfirmRepoImpl(
    private val api: RentChangeConfirmApi,
    private val mapper: RentChangeConfirmMapper
) : RentStatusRepository {
    /**
     * The status is sent as its lowercase enum name, so a constant ACTIVE would go out as
     * "active".
     */
    override suspend fun get(rentId: String, status: RentEntity.RentStatus): RentChangeConfirmEntity =
        mapper.map(api.getRentChangeConfirm(rentId, status.name.lowercase()))

}
