/*
 * Retrofit declarations for the payment-method endpoints: adding a bank card, setting a default,
 * deleting a method and listing methods. Each is a suspend call.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.payments.DeletePaymentJsonResponse
import eu.syvirel.remoterepo.network.models.payments.GetPaymentsJsonResponse
import eu.syvirel.remoterepo.network.models.payments.PostBankCardPaymentMethodJsonRequest
import eu.syvirel.remoterepo.network.models.payments.PostBankCardPaymentMethodJsonResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

public interface PaymentsApi {
    @POST(PATHS.ADD_BANK_CARD_PATH)
    public suspend fun addBankCardPaymentMethod(@Body body: PostBankCardPaymentMethodJsonRequest):
            PostBankCardPaymentMethodJsonResponse

    /**
     * Declares no result type, so no response model is produced for this call.
     */
    @POST(PATHS.SET_DEFAULT_PAYMENT_PATH)
    public suspend fun setDefaultPayment(@Path("id") id: String)

    @POST(PATHS.DELETE_PAYMENT_PATH)
    public suspend fun deletePayment(@Path("id") id: String): DeletePaymentJsonResponse

    @GET(PATHS.GET_PAYMENT_METHODS_PATH)
    public suspend fun getPayments(): GetPaymentsJsonResponse

    companion object PATHS {
        private const val GET_PAYMENT_METHODS_PATH = "v3.0/get-payment-methods"
        private const val DELETE_PAYMENT_PATH = "v3.0/delete-payment-method/{id}"
        private const val SET_DEFAULT_PAYMENT_PATH = "v3.0/set-default-payment-method/{id}"
        private const val ADD_BANK_CARD_PATH = "v3.0/add-bank-card-payment-method"
    }
}
