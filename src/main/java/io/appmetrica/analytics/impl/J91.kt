/*
 * Maps an H91 domain entity to a PostRadarJsonRequest, copying getter values in constructor order
 * and converting the nested feature value with the injected w81 mapper.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.radar.PostRadarJsonRequest

internal class J91(
    private val featureRequestMapper: w81
): I91 {
    /**
     * Arguments are positional, so their order must match the constructor. The cast throws
     * ClassCastException if q().g() is not an r81.
     */
    override fun b(domainEntity: H91): PostRadarJsonRequest {
        return PostRadarJsonRequest(
            domainEntity.t(),
            domainEntity.n(),
            featureRequestMapper.b(domainEntity.q().g() as r81),
            domainEntity.s(),
            domainEntity.m(),
            domainEntity.o(),
            domainEntity.p(),
            domainEntity.r()
        )
    }
}
