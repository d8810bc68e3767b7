/*
 * Query that maps a bonus package, a user and an optional payment method to a payment entity.
 */
package io.appmetrica.analytics.impl

interface BonusPackagePurchase : Query<BonusPackagePurchase.Request, BonusPackPaymentEntity> {

    data class Request(
        val bonusPackageId: String,
        val userId: String,
        val paymentMethodId: String? = null
    ) : ListenerHolder.Companion
}
