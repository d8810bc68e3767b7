/*
 * Resolves the internal-account destination only for a logged-in user whose lookup succeeds and
 * who does not need attention.
 */
package io.appmetrica.analytics.impl

public class OpenBonusesUseCaseImpl(
    private val userRepository: UserRepository2,
) : UserRequestSpec {

    override suspend fun invoke(request: UserRequestSpec.Request2): Destination.InternalAccount? =
        if (!request.isLoggedIn()) {
            null
        } else {
            // runCatching turns any failure from getUser into null, so an error yields no
            // destination instead of propagating.
            runCatching { userRepository.getUser(request.getUserIdValue()) }.getOrNull()?.takeUnless { it.needsAttention() }
                ?.let { Destination.InternalAccount }
        }
}
