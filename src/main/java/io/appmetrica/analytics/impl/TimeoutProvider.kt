/*
 * Checks wall-clock expiry: a start time counts as expired once strictly more than the provider's
 * timeout has elapsed.
 */
package io.appmetrica.analytics.impl

interface TimeoutProvider {

    fun getTimeoutMillis(): Long

    object TimeoutHelper {

        @JvmStatic
        fun isExpired(timeoutProvider: TimeoutProvider, startTimeMillis: Long): Boolean {
            // With a timeout of 500 and a start of 1000, a clock reading of 1500 is not expired,
            // while 1501 is.
            return System.currentTimeMillis() - startTimeMillis > timeoutProvider.getTimeoutMillis()
        }
    }
}
