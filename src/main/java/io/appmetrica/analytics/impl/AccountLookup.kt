/*
 * Suspending lookup that turns an account number into a bonus activation result.
 */
package io.appmetrica.analytics.impl

interface AccountLookup {
    suspend fun findAccount(accountNumber: String): BonusActivationResult
}
