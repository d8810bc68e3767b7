/*
 * Answers each account request by returning the provider's internal account entity.
 */
package io.appmetrica.analytics.impl

class InternalAccountDelegate(
    private val repository: InternalAccountProvider
) : InternalAccountSource {

    override suspend fun loadAccountRequest(request: InternalAccountSource.Request): InternalAccountEntity =
        repository.getInternalAccount()
}
