/*
 * Gets or updates the casco entity through a, turning each response into a CascoEntity with b.b;
 * update sends the code's enum name in lower case, so ABC goes as abc.
 */
package io.appmetrica.analytics.impl

class CascoRepoImpl(
    @JvmField val a: CascoApi,
    @JvmField val b: CascoResponseMapperImpl,
) : CascoRepository {

    override suspend fun find(): CascoEntity {
        val response = a.getCascoMobile()
        val casco2 = b.b(response)
        return casco2
    }

    override suspend fun update(code: CascoEntity.a): CascoEntity {
        val response = a.putCascoMobile(code.name.lowercase())
        val casco2 = b.b(response)
        return casco2
    }
}
