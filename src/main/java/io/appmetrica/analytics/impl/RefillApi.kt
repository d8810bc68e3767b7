/*
 * Suspending Retrofit calls for a refill. They create one for a rent at a gas station, read it by
 * id, change its status, and fetch its code. Each path is relative to the client's base URL.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.refill.GetRefillCodeJsonResponse
import eu.syvirel.remoterepo.network.models.refill.GetRefillJsonResponse
import eu.syvirel.remoterepo.network.models.refill.PostRefillJsonResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** Refills of the rented car at a gas station. */
interface RefillApi {
    @GET("v3.0/refill/{id}")
    suspend fun getRefill(@Path("id") id: String): GetRefillJsonResponse

    /**
     * Form-encoded, so status goes in the body as a form field, not as JSON.
     */
    @FormUrlEncoded
    @PUT("v3.0/refill/{id}")
    suspend fun putRefill(@Path("id") id: String, @Field("status") status: String)

    @FormUrlEncoded
    @POST("v3.0/refill")
    suspend fun postRefill(@Field("rent_id") rentId: String, @Field("gas_station_id") gasStationId: String): PostRefillJsonResponse

    /**
     * Go0 passes the provider name as code, so it becomes a URL path segment.
     */
    @GET("v3.0/refill/{id}/code/{code}")
    suspend fun getRefillCode(@Path("id") id: String, @Path("code") code: String): GetRefillCodeJsonResponse
}
