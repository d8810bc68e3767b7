/*
 * Returns the Casco destination only for a logged-in user whose record loads and does not need
 * attention. A logged-out request, a failed or null load, or a user that needs attention all give
 * null.
 */
package io.appmetrica.analytics.impl

class OpenCascoUseCaseImpl(
    private val userRepo: UserRepository2
) : UserIdRequestContract {

    override suspend fun invoke(request: UserIdRequestContract.UserRequest): Destination.Casco? {
        if (!request.userLoggedIn) return null

        val user = runCatching { userRepo.load(request.userId) }
            .getOrNull() ?: return null

        return if (!user.needsAttention()) {
            Destination.Casco
        } else null
    }
}
