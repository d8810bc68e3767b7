package io.appmetrica.analytics.impl

interface UserRepository : Query<UserRepository.UserRequest, UserEntity> {

    data class UserRequest(
        val userId: String,
        val forceUpdate: Boolean = false,
    ) : Request

    /**
     * forceUpdate defaults to false here, matching UserRequest.
     */
    suspend fun load(userId: String, forceUpdate: Boolean = false): UserEntity =
        fetchItems(UserRequest(userId, forceUpdate))
}
