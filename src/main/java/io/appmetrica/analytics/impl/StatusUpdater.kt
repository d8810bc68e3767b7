/*
 * Declares updating a Casco status and fetching it; either may return null.
 */
package io.appmetrica.analytics.impl

interface StatusUpdater {
    suspend fun updateStatus(targetStatus: Casco.CascoStatus): Casco?
    suspend fun fetchStatus(): Casco?
}
