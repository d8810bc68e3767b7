/*
 * Binds RequestContract to RefillCode and to a Request that holds refillId and provider.
 */
package io.appmetrica.analytics.impl

interface RefillRequestSource : RequestContract<RefillRequestSource.Request, RefillCode> {
    data class Request(
        val refillId: String,
        val provider: String,
    ) : ListenerHolder.Request
}
