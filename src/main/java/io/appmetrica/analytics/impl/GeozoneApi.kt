/*
 * A Retrofit interface that fetches the clusters of one geozone group with a suspending GET
 * request.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.geozone.GetGeozonesJsonResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface GeozoneApi {

    @GET(GEOZONE_GROUP_CLUSTER_PATH)
    suspend fun getGeozoneGroupClusters(
        @Path("geozone_group_id") geozoneGroupId: String,
    ): GetGeozonesJsonResponse

    companion object {

        /**
         * Retrofit substitutes the geozoneGroupId argument for {geozone_group_id}; the path is
         * relative to the client's base URL.
         */
        private const val GEOZONE_GROUP_CLUSTER_PATH = "v3.0/geozone-group/{geozone_group_id}/cluster"
    }
}
