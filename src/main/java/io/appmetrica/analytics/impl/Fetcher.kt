/*
 * Its fetch() passes the single FetchRequest object to handle and returns the Casco result.
 */
package io.appmetrica.analytics.impl

interface Fetcher:
    RequestContract<Fetcher.FetchRequest, Casco> {

    object FetchRequest :
        ListenerHolder.Companion

    suspend fun fetch(): Casco = handle(FetchRequest)
}
