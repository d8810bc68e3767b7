package io.appmetrica.analytics.impl

interface RentRepository {
    /**
     * The result is nullable, so callers must handle a rent that is not returned.
     */
    suspend fun getRent(rentId: String, forceUpdate: Boolean): RentEntity?
}
