package io.appmetrica.analytics.impl

interface PromocodeApi2 {
    /**
     * This is a suspending call, so it must be invoked from a coroutine.
     */
    suspend fun postPromocodeActivate(code: String): PromocodeResponse
}
