/*
 * Suspend calls for phone sign-in: request a code for a phone, sign in with that code and its
 * hash, or refresh a token; the last two also send device features and push providers as string
 * maps.
 */
package io.appmetrica.analytics.impl

internal interface AuthApi {
    suspend fun requestCode(phone: String): SmsVerificationEntity

    suspend fun refreshToken(
        deviceId: String,
        token: String,
        refreshHash: String,
        deviceFeatures: Map<String, String>,
        notificationPushProviders: Map<String, String>,
    ): RefreshTokenEntity

    suspend fun signIn(
        phone: String,
        authMethod: String,
        confirmationCode: String,
        confirmationHash: String,
        deviceFeatures: Map<String, String>,
        notificationPushProviders: Map<String, String>
    ): AuthEntity
}
