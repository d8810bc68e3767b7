/*
 * Query from UserRequest to UserEntity; load wraps a user id and force-update flag in a request
 * and runs execute.
 */
package io.appmetrica.analytics.impl

interface UserRepository : Query<UserRepository.UserRequest, UserEntity> {

    data class UserRequest(
        val userId: String,
        val forceUpdate: Boolean = false,
    ) : ListenerHolder.Request

    suspend fun load(userId: String, forceUpdate: Boolean = false): UserEntity =
        execute(UserRequest(userId, forceUpdate))
}
