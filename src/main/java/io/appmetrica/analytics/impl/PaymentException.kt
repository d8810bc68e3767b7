/*
 * Data class exception holding an error message; it passes null for both ProcessingException
 * arguments.
 */
package io.appmetrica.analytics.impl

data class PaymentException(val errorMessage: String) : ProcessingException(null, null)
