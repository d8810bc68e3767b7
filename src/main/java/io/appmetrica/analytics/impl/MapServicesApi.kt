/*
 * Declares Retrofit endpoints for map services. One returns directions between a source and a
 * destination coordinate pair, and the other returns isochrone contours around one point. Each
 * call returns an RxJava Single of the parsed response, and the paths come from the companion
 * constants and resolve against the client's base URL.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.mapservices.GetDirectionsJsonResponse
import eu.syvirel.remoterepo.network.models.mapservices.GetIsochroneJsonResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface MapServicesApi {

    /**
     * Here longitude comes before latitude in each pair, while isochrone takes latitude first.
     */
    @GET(Paths.DIRECTIONS_PATH)
    fun directions(
        @Query("src_longitude") srcLongitude: Double,
        @Query("src_latitude") srcLatitude: Double,
        @Query("dst_longitude") dstLongitude: Double,
        @Query("dst_latitude") dstLatitude: Double,
        @Query("route_context") routeContext: String,
    ): Single<GetDirectionsJsonResponse>

    /**
     * contours_minutes is sent as one preformatted string.
     */
    @GET(Paths.ISOCHRONE_PATH)
    fun isochrone(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("isochrone_context") isochroneContext: String,
        @Query("contours_minutes") contoursMinutes: String,
    ): Single<GetIsochroneJsonResponse>

    companion object Paths {
        const val ISOCHRONE_PATH = "v3.0/isochrone"
        const val DIRECTIONS_PATH = "v3.0/directions"
    }
}
