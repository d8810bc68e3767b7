/*
 * Fetches the internal account from the API and maps it to an InternalAccountEntity. Errors from
 * either call propagate uncaught.
 */
package io.appmetrica.analytics.impl

class InternalAccountRepository(
    @JvmField val api: InternalAccountApi,
    @JvmField val mapper: InternalAccountMapper
) : InternalAccountProvider {
    override suspend fun getInternalAccount(): InternalAccountEntity = mapper.map(api.getInternalAccount())
}
