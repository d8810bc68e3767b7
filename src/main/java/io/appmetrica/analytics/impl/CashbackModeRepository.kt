/*
 * Query contract for cashback modes: the request wraps a single mode id, and the default
 * fetchCashbackModeByRequest unwraps it and delegates to fetchCashbackModeById, which implementers
 * supply.
 */
package io.appmetrica.analytics.impl

interface CashbackModeRepository : Query<CashbackModeRepository.Request2, UpdateMtsPremiumSettingsResult> {

    data class Request2(
        val cashbackModeId: String,
    ) : RequestContract.Params {
        override fun toString(): String {
            return "Request(id=$cashbackModeId)"
        }
    }

    override suspend fun fetchCashbackModeByRequest(request: Request2): UpdateMtsPremiumSettingsResult {
        return fetchCashbackModeById(request.cashbackModeId)
    }

    suspend fun fetchCashbackModeById(
        cashbackModeId: String
    ): UpdateMtsPremiumSettingsResult
}
