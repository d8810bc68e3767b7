/*
 * Request contract that takes a refill id, wrapped in Request, and yields a RefillEntity.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.RefillEntity

interface RefillRequestHandler : RequestContract<RefillRequestHandler.Request, RefillEntity> {
    data class Request(val refillId: String) : ListenerHolder.Params
}
