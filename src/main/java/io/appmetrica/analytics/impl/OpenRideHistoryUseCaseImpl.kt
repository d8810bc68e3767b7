/*
 * Turns a ride-history deep link into a destination. It returns null when the user is logged out,
 * cannot be loaded or needs attention.
 */
package io.appmetrica.analytics.impl

class OpenRideHistoryUseCaseImpl(
    private val userRepository: UserRepository2,
) : DeepLinkHandler2 {

    override suspend fun execute(request: DeepLinkHandler2.DeepLinkRequest): Destination.RideHistory? {
        if (!request.isUserLoggedIn) return null

        // Any exception from the repository becomes null, the same as a missing user.
        val user = runCatching { userRepository.getUser(request.userId) }.getOrNull() ?: return null
        if (user.needsAttention()) return null

        return Destination.RideHistory(request.deepLink.readRideId())
    }
}
