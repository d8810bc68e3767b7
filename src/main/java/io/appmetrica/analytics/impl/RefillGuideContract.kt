/*
 * A query contract that maps a car, and optionally a rent, to refill guide content.
 */
package io.appmetrica.analytics.impl

interface RefillGuideContract : Query<RefillGuideContract.Request, RefillGuideEntity> {

    data class Request(
        val carId: String,
        val rentId: String? = null,
    ) : ListenerHolder.Params
}
