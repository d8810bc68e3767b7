/*
 * Fetches the local user by id through backoffRetry, with UserFetchErrorHandler as the error
 * handler.
 */
package io.appmetrica.analytics.impl

class GetUserLocalOrDieUseCase(
    private val userRepo: UserRepository2
) : GetUserLocalOrDieTryingUseCase {

    override suspend fun fetchUser(params: GetUserLocalOrDieTryingUseCase.Params) =
        backoffRetry({ true }, ::UserFetchErrorHandler) {
            userRepo.getLocalUser(params.userId)
        }

    private companion object {
        const val VERSION = 1
    }
}
