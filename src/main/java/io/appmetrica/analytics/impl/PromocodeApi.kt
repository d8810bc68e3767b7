/*
 * Retrofit interface that posts a promo code as the form field "code" to the activation path and
 * returns the parsed JSON response.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.promocode.PostPromocodeJsonResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PromocodeApi {

    @FormUrlEncoded
    @POST(ACTIVATE_PATH)
    suspend fun postPromocodeActivate(
        @Field("code") code: String
    ): PostPromocodeJsonResponse

    companion object {
        private const val ACTIVATE_PATH = "v3.0/promocode/activate"
    }
}
