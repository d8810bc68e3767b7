/*
 * Holds the id and url that its adapter requires; both are reassignable vars.
 */
package eu.syvirel.remoterepo.network.models.carreview

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostCarDefectResponse(
    var id: String,
    var url: String
) : ZC0
