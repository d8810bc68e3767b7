/*
 * Query taking a refill id and a status and returning a RefillEntity.
 */
package io.appmetrica.analytics.impl

interface RefillStatusRequests :
    Query<RefillStatusRequests.Request, RefillEntity> {

    data class Request(val refillId: String, val status: RefillEntity.d) : UseCase.Request
}
