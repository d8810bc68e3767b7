/*
 * Describes a Retrofit HTTP interface for bonus package payments. One call creates a payment with
 * a form-encoded POST, and the other reads a payment back by its numeric id. Both suspend and
 * decode the body into the same response model.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.bonuspack.GetBonusPackPaymentJsonResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BonusPackageApi {
    /**
     * Sends the three values as form fields, and Retrofit leaves out a field whose value is null.
     */
    @FormUrlEncoded
    @POST("v3.0/bonus-package-payment")
    suspend fun createBonusPackagePayment(
        @Field("bonus_package_id") bonusPackageId: String,
        @Field("user_id") userId: String,
        @Field("payment_method_id") paymentMethodId: String?,
    ): GetBonusPackPaymentJsonResponse

    @GET("v3.0/bonus-package-payment/{id}")
    suspend fun getBonusPackagePayment(
        @Path("id") bonusPackagePaymentIdPath: Long,
    ): GetBonusPackPaymentJsonResponse

    companion object BonusPackageEndpoints {
        private const val BONUS_PACKAGE_PAYMENT_PATH = "v3.0/bonus-package-payment"
        private const val BONUS_PACKAGE_PAYMENT_BY_ID_PATH = "v3.0/bonus-package-payment/{id}"
    }
}
