/*
 * Retrofit service with one suspending GET to the relative path v3.0/metadata, whose body is
 * parsed into GetMetadataJsonResponse.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.metadata.GetMetadataJsonResponse
import retrofit2.http.GET

interface MetadataApi {
    @GET(METADATA_PATH)
    suspend fun getMetadata(): GetMetadataJsonResponse

    companion object {
        private const val METADATA_PATH = "v3.0/metadata"
    }
}
