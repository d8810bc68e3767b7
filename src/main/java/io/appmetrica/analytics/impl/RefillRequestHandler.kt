package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.Bj1 as RefillEntity

interface RefillRequestHandler : RequestContract<RefillRequestHandler.Request, RefillEntity> {
    /**
     * As a data class, two requests with the same refillId compare equal.
     */
    data class Request(val refillId: String) : ListenerHolder.Params
}
