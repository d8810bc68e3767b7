/*
 * Yields the add-bank-card destination only for a logged-in user whose record loads and does not
 * need attention; every other case returns null.
 */
package io.appmetrica.analytics.impl

internal class OpenAddBankCardUseCaseImpl(
    private val userRepo: UserRepository2,
) : OpenAddBankCardUseCase {
    override suspend fun invoke(request: OpenAddBankCardUseCase.SessionRequest): Destination.AddBankCard? {
        val user: User = if (request.isLoggedIn) {
            val userId = request.userIdString
            // An exception thrown by getUser is turned into null, and so is a null user.
            runCatching { userRepo.getUser(userId) }.getOrNull() ?: return null
        } else {
            return null
        }
        if (user.needsAttention()) {
            return null
        }
        return Destination.AddBankCard
    }
}
