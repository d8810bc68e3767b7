/*
 * Turns a deep link into a map destination only for a logged-in user whose lookup succeeds and who
 * has neither an active rent nor a needs-attention state; every other case, including a failed
 * lookup, yields null.
 */
package io.appmetrica.analytics.impl

class MapDeeplinkRequestHandler(
    private val userRepository: UserRepository2
) : DeepLinkRequestHandler {

    override suspend fun handle(request: DeepLinkRequestHandler.DeepLinkRequest): Destination.MapDeeplink? {
        if (!request.isLoggedIn()) {
            return null
        }

        val user = runCatching {
            userRepository.getUser(request.getUserIdValue())
        }.getOrNull() ?: return null

        return if (user.hasActiveRent() || user.needsAttention()) {
            null
        } else {
            Destination.MapDeeplink(request.getDeepLinkValue().getTarget())
        }
    }
}
