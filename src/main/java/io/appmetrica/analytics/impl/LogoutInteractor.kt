/*
 * Logout action that only calls postLogout on the repository, ignoring its params.
 */
package io.appmetrica.analytics.impl

class LogoutInteractor(private val userRepository: UserRepository2) : LogoutAction {

    override suspend fun execute(params: LogoutAction.Params) {
        userRepository.postLogout()
    }
}
