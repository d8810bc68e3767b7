/*
 * Registers a device by forwarding the request fields to refreshToken, together with feature flags
 * read fresh on each call.
 */
package io.appmetrica.analytics.impl

class RouteRequestHandler2(
    private val repo: AuthApi,
    private val deviceFeaturesProvider: FeatureFlags
) : DeviceRegistrationRequestContract {

    override suspend fun register(
        request: DeviceRegistrationRequest
    ): DeviceRegistrationResult = repo.refreshToken(
        request.deviceId,
        request.appId,
        request.pushToken,
        deviceFeaturesProvider.getFlags(),
        request.extras
    )
}
