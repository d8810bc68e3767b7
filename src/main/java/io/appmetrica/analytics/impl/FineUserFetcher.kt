/*
 * Contract for loading a fine by fine ID and user ID, suspending until it is ready.
 */
package io.appmetrica.analytics.impl

interface FineUserFetcher {

    suspend fun fetchFine(
        fineId: String,
        userId: String,
    ): FineEntity
}
