/*
 * Retrofit service with one suspending GET call that returns all geozone groups in a single
 * response.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.geozonegroup.GetGeozoneGroupJsonResponse
import retrofit2.http.GET

interface GeozoneGroupApi {
    @GET("v3.0/geozone-group")
    suspend fun getGeozoneGroups(): GetGeozoneGroupJsonResponse
}
