package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.user.GetUserJsonResponse

/**
 * Gives the user: l(id, force) loads them again when force is set or nothing is kept yet, b(id)
 * takes the kept user, a(id) always loads. The server's answer becomes the user model through
 * [toUser].
 */
class GetCachedUserUseCase(private val api: UserApi, private val toUser: (GetUserJsonResponse) -> XO1) {

    private val users = java.util.concurrent.ConcurrentHashMap<String, XO1>()

    suspend fun l(userId: String, force: Boolean): XO1 {
        if (!force) users[userId]?.let { return it }
        return toUser(api.getUserSuspended(userId)).also { users[userId] = it }
    }

    suspend fun b(userId: String) = l(userId, false)

    suspend fun a(userId: String) = l(userId, true)
}
