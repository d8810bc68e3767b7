/*
 * Builds a token-refresh call by casting the argument to TokenRequest and passing its fields to
 * postAuthRefreshToken, while timeout goes to Es1.
 */
package io.appmetrica.analytics.impl

class RefreshTokenRequest(
    private val tokenNetworkSource: ConfigurableBase,
    timeout: Long,
) : Es1(timeout) {
    override fun createRequest(arguments: Any?): UserSource {
        // A null or non-TokenRequest argument makes this cast throw.
        val tokenRequest = arguments as TokenRequest
        return tokenNetworkSource.api.postAuthRefreshToken(
            tokenRequest.deviceId,
            tokenRequest.token,
            tokenRequest.refreshHash,
            tokenRequest.deviceFeatures,
            tokenRequest.notificationPushProviders,
        )
    }
}
