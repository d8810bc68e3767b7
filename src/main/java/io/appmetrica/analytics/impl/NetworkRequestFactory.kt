/*
 * Builds a platform NetworkRequest from capability and transport ids and wraps it in
 * NetworkRequestCompat.
 */
package io.appmetrica.analytics.impl

import android.net.NetworkRequest
import io.sentry.android.core.SentryLogcatAdapter

object NetworkRequestFactory {

    @JvmStatic
    fun buildRequest(
        capabilities: IntArray,
        transportTypes: IntArray
    ): NetworkRequestCompat {
        val builder = NetworkRequest.Builder()
        capabilities.forEach { capability ->
            try {
                builder.addCapability(capability)
            } catch (e: IllegalArgumentException) {
                val logger = Logger.get()
                val message = "Ignoring adding capability '$capability'"
                // 5 is the warning priority
                if ((logger as Logger.LogcatLogger).loggingLevel <= 5) {
                    SentryLogcatAdapter.w(NetworkRequestCompat.TAG, message, e)
                }
            }
        }
        transportTypes.forEach { builder.addTransportType(it) }
        return NetworkRequestCompat(
            builder.build()
        )
    }
}
