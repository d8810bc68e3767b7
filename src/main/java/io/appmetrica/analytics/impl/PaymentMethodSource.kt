package io.appmetrica.analytics.impl

/**
 * Supplies payment methods, as a list of Country values, from a suspending call.
 */
interface PaymentMethodSource {
    suspend fun getPaymentMethods(): List<Country>
}
