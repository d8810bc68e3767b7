/*
 * Serves UserRepository requests through PollerUserRepository, passing on the request's user id
 * text and force-update flag; load keeps the interface's default behaviour.
 */
package io.appmetrica.analytics.impl

internal class PollUserDataSource(
    private val pollerUserRepo: PollerUserRepository
) : UserRepository {
    override suspend fun load(userId: String, forceUpdate: Boolean): UserEntity = super.load(userId, forceUpdate)

    override suspend fun execute(request: UserRepository.UserRequest): UserEntity {
        return pollerUserRepo.loadUser(PollerUserRequest(request.getUserIdText()), request.isForceUpdate())
    }
}
