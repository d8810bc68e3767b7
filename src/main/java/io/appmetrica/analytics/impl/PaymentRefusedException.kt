package io.appmetrica.analytics.impl

/** A payment that the server refused, with its message d(). */
class PaymentRefusedException(private val errorMessage: String) : Exception(errorMessage) {
    fun d() = errorMessage
}
