/*
 * Handles a rent request: it loads the user, copies it with the request's rent id as the active
 * rent, then saves the copy to the user repository and then the poller repository.
 */
package io.appmetrica.analytics.impl

class LocalUserRentIdUpdater(
    private val userRepo: UserRepository,
    private val pollerUserRepo: PollerUserRepository,
) : RentRequestContract {

    override suspend fun invoke(request: RentRequestContract.RentRequest) {
        val user = userRepo.getUser(request.userId, false)
        val updatedUser = user.copy(activeRentId = request.rentId)
        userRepo.saveUser(updatedUser)
        pollerUserRepo.update(updatedUser)
    }
}
