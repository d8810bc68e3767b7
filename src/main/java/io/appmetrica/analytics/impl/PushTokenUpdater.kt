/*
 * Sends the new push token through updateToken, then loads the user, saves a copy carrying that
 * token and passes the same copy to the poller repository.
 */
package io.appmetrica.analytics.impl

class PushTokenUpdater(
    private val userRepo: UserRepository2,
    private val pollerUserRepo: PollerUserRepository,
) : UpdatePushTokenUseCase {

    override suspend fun updatePushToken(
        request: UpdatePushTokenUseCase.Request,
    ) {
        userRepo.updateToken(request.userId, request.pushToken)
        val updatedUser = userRepo.getUser(request.userId, false).copy(
            pushToken = request.pushToken
        )
        userRepo.saveUser(updatedUser)
        pollerUserRepo.update(updatedUser)
    }
}
