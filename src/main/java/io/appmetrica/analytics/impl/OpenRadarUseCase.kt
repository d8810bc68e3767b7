/*
 * Resolves a radar destination from a deeplink request. It returns null when the user is logged
 * out, cannot be fetched, has an active rent or needs attention.
 */
package io.appmetrica.analytics.impl

class OpenRadarUseCase(
    private val userRepository2: UserRepository2,
) : DeeplinkRequestProcessor {
    override suspend fun handle(request: DeeplinkRequestProcessor.Request): Destination.Radar? {
        if (!request.isUserLoggedIn) {
            return null
        }
        val user = runCatching {
            userRepository2.getUser(request.userId)
        }.getOrNull() ?: return null

        if (user.hasActiveRent() || user.needsAttention()) {
            return null
        }

        return Destination.Radar(
            radarId = user.activeRadarIdValue,
        )
    }
}
