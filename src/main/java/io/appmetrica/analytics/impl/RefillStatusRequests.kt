package io.appmetrica.analytics.impl

interface RefillStatusRequests :
    Query<RefillStatusRequests.Request, Bj1> {

    /**
     * Query key made of refill id plus status, answered with a RefillEntity.
     */
    data class Request(val refillId: String, val status: Bj1.d) : UseCase.Request
}
