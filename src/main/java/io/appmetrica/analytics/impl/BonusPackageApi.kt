package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.bonuspack.GetBonusPackPaymentJsonResponse

interface BonusPackageApi {
    /**
     * Sent form-encoded; paymentMethodId may be null, the other fields are required.
     */
    @FormEncoded
    @HttpPost("v3.0/bonus-package-payment")
    suspend fun createBonusPackagePayment(
        @FormField("bonus_package_id") bonusPackageId: String,
        @FormField("user_id") userId: String,
        @FormField("payment_method_id") paymentMethodId: String?,
    ): GetBonusPackPaymentJsonResponse

    @HttpGet("v3.0/bonus-package-payment/{id}")
    suspend fun getBonusPackagePayment(
        @PathParam("id") bonusPackagePaymentIdPath: Long,
    ): GetBonusPackPaymentJsonResponse

    /**
     * These constants repeat the annotation paths above, so both must change together.
     */
    companion object BonusPackageEndpoints {
        private const val BONUS_PACKAGE_PAYMENT_PATH = "v3.0/bonus-package-payment"
        private const val BONUS_PACKAGE_PAYMENT_BY_ID_PATH = "v3.0/bonus-package-payment/{id}"
    }
}
