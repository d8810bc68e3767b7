/*
 * Suspending contract for loading cashback settings and fetching a cashback mode by its id.
 */
package io.appmetrica.analytics.impl

interface CashbackRepository {
    suspend fun fetchCashbackSettings(): PremiumSettingsEntity
    suspend fun fetchCashbackMode(cashbackModeId: String): UpdatePremiumSettingsResult
}
