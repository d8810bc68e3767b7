/*
 * Maps each geozone in the JSON response to Ul0 through Yl0, keeping order and count.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.geozone.GetGeozonesJsonResponse

class Wl0(private val mapper: Yl0) : Vl0 {
    override fun b(jsonResponse: GetGeozonesJsonResponse): List<Ul0> {
        return jsonResponse.geozones.map { mapper.b(it) }
    }
}
