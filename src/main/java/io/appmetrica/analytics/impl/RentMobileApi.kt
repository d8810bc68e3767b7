/*
 * Retrofit endpoints that fetch one rent by id, in RxJava and suspend forms.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface RentMobileApi {
    @GET("v3.0/rent-mobile/{id}")
    fun getRent(
        @Path("id") rentId: String,
    ): Single<GetRentJsonResponse>

    /**
     * The suspend form throws on a failed call, where the Single form signals an error instead.
     */
    @GET("v3.0/rent-mobile/{id}")
    suspend fun getRentSuspended(
        @Path("id") rentId: String,
    ): GetRentJsonResponse

    companion object {
        private const val RENT_PATH = "v3.0/rent-mobile/{id}"
    }
}
