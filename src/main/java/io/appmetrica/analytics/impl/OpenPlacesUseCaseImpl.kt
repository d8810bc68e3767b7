/*
 * Yields a Places destination, carrying the bbox read from the deep link, only for a logged-in
 * user whose record loads and who has no active rent and needs no attention; in every other case
 * it yields null.
 */
package io.appmetrica.analytics.impl

internal class OpenPlacesUseCaseImpl(
    private val userRepo: UserRepository2,
) : io.appmetrica.analytics.impl.DeepLinkProcessor {

    override suspend operator fun invoke(
        request: io.appmetrica.analytics.impl.DeepLinkProcessor.Request2,
    ): io.appmetrica.analytics.impl.Destination.Places? {
        if (!request.isLoggedInFlag()) return null

        // runCatching turns any failure from getUser into null, so a repository error gives the
        // same result as a missing user.
        val user = runCatching {
            userRepo.getUser(request.getUserIdOrNull())
        }.getOrNull() ?: return null

        return if (user.hasActiveRent() || user.needsAttention()) null else io.appmetrica.analytics.impl.Destination.Places(
            request.getDeepLinkOrNull().readBbox(),
        )
    }
}
