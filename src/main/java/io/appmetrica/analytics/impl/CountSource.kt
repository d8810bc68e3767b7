/*
 * getCount passes the single shared Key to handle and returns the Int result.
 */
package io.appmetrica.analytics.impl

interface CountSource : SuspendRequestHandler<CountSource.Key, Int> {
    object Key : ListenerHolder.Companion

    suspend fun getCount(): Int {
        return handle(Key)
    }
}
