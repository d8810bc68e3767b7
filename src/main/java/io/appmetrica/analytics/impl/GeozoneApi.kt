package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.geozone.GetGeozonesJsonResponse

interface GeozoneApi {

    /**
     * geozoneGroupId fills the path slot, so "g1" requests v3.0/geozone-group/g1/cluster.
     */
    @HttpGet(GEOZONE_GROUP_CLUSTER_PATH)
    suspend fun getGeozoneGroupClusters(
        @PathParam("geozone_group_id") geozoneGroupId: String,
    ): GetGeozonesJsonResponse

    companion object {

        private const val GEOZONE_GROUP_CLUSTER_PATH = "v3.0/geozone-group/{geozone_group_id}/cluster"
    }
}
