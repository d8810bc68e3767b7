package io.appmetrica.analytics.impl

/** The user's casco: find reads it, update asks for another status. */
interface CascoRepository {
    suspend fun find(): CascoEntity

    suspend fun update(code: CascoEntity.a): CascoEntity
}
