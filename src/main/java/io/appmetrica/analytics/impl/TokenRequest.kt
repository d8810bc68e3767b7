/*
 * An immutable value holding a device id, a token, a refresh hash and two string maps.
 */
package io.appmetrica.analytics.impl

data class TokenRequest(
        val deviceId: String,
        val token: String,
        val refreshHash: String,
    val deviceFeatures: Map<String, String>,
    val notificationPushProviders: Map<String, String>,
)
