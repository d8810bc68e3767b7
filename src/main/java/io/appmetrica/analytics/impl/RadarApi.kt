/*
 * Declares the Retrofit calls for radars: reading one by id, creating one, reading radar context,
 * and setting a radar's status. Every call except getRadar is a suspend function.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.radar.GetRadarContextJsonResponse
import eu.syvirel.remoterepo.network.models.radar.GetRadarJsonResponse
import eu.syvirel.remoterepo.network.models.radar.PostRadarJsonRequest
import eu.syvirel.remoterepo.network.models.radar.PostRadarJsonResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RadarApi {
    @GET("v3.0/radar/{radar_id}")
    suspend fun getRadarSuspended(@Path("radar_id") id: String): GetRadarJsonResponse

    /**
     * Uses the same endpoint as getRadarSuspended but returns a Call, so no request is sent until
     * the caller executes or enqueues it.
     */
    @GET("v3.0/radar/{radar_id}")
    fun getRadar(@Path("radar_id") id: String): Call<GetRadarJsonResponse>

    @NO1
    @POST("v3.0/radar")
    suspend fun postRadar(@Body body: PostRadarJsonRequest): PostRadarJsonResponse

    /** The radar's options in a geozone group; without one, the server's default group. */
    @GET("v3.0/radar-context")
    suspend fun getRadarContext(@Query("geozone_group_id") geozoneGroupId: String?): GetRadarContextJsonResponse

    /**
     * The status is sent as a form field in the request body, and the response body is discarded.
     */
    @FormUrlEncoded
    @PUT("v3.0/radar/{radar_id}")
    suspend fun putRadar(
        @Path("radar_id") id: String,
        @Field("status") status: String,
    )

    companion object RadarPaths {
        private const val radarItemPath = "v3.0/radar/{radar_id}"
        // This is an alias for radarItemPath, so both names give the same path template.
        private const val radarByIdPath = radarItemPath
        private const val radarPath = "v3.0/radar"
    }
}
