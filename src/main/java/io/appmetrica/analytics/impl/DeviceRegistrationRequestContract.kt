/*
 * Defines the device registration contract: a Request with device id, token, refresh hash and push
 * provider map, answered by RegistrationResult.
 */
package io.appmetrica.analytics.impl

interface DeviceRegistrationRequestContract :
    RequestContract<DeviceRegistrationRequestContract.Request, RegistrationResult> {
    data class Request(
        val deviceId: String,
        val token: String,
        val refreshHash: String,
        val notificationPushProviders: Map<String, String>,
    ) : RequestContract.Request
}
