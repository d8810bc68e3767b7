/*
 * Exposes two getters, one for a Config and one for a RetryPolicy.
 */
package io.appmetrica.analytics.impl

interface ConfigProvider {
    fun getConfig(): Config

    fun getRetryPolicy(): RetryPolicy
}
