/*
 * Serves user data by joining the remote UserApi with the local UserStorage cache. A read is
 * answered from the cache unless a refresh is forced or nothing is cached; a fetched user is
 * mapped and written back. In find, create and putUserEmailByUserId, an HttpResponseException goes
 * through mapError, which turns it into a domain exception.
 */
package io.appmetrica.analytics.impl

import com.squareup.moshi.Moshi
import eu.syvirel.remoterepo.network.models.user.PutUserErrorJsonResponse

class UserRepoImpl(
    val api: UserApi,
    val userStorage: UserStorage,
    val userMapper: UserResponseMapper,
    val jsonParser: Moshi,
) : UserRepository2 {

    override suspend fun find(userId: String, forceUpdate: Boolean): UserEntity? {
        // This local hides the property, so the write below has to use this.userStorage.
        val userStorage = userStorage.getUser(userId)
        return if (forceUpdate || userStorage == null) {
            try {
                api.getUserSuspended(userId).let(userMapper::map).also {
                    this.userStorage.put(userId, it)
                }
            } catch (e: HttpResponseException) {
                // When mapError returns null, the original exception is rethrown.
                throw mapError(e) ?: e
            }
        } else {
            userStorage
        }
    }

    override suspend fun create(phone: String): String {
        return try {
            // Only the new user's id is returned; nothing is cached.
            api.postUser(phone).idValue
        } catch (e: HttpResponseException) {
            throw mapError(e) ?: e
        }
    }

    override fun save(item: UserEntity) {
        userStorage.put(item.userId, item)
    }

    override suspend fun deleteUser() {
        api.requestDelete()
    }

    override suspend fun putUserEmailByUserId(userId: String, email: String, version: Int) {
        try {
            api.putUserEmailByUserId(userId, email, version)
        } catch (e: HttpResponseException) {
            throw mapError(e) ?: e
        }
    }

    override fun getUser(userId: String): UserEntity? {
        return userStorage.getUser(userId)
    }

    override suspend fun putPushToken(userId: String, token: String) {
        api.putUserPushToken(userId, token)
    }

    /**
     * Picks by status message after trimming and lowercasing, so " Conflict " becomes "conflict"
     * and yields UserNotFoundException.
     */
    fun mapError(exception: HttpResponseException): ProcessingException? {
        return when (exception.statusMessage.trim().lowercase()) {
            "bad request" -> BadRequestException()
            "conflict" -> UserNotFoundException()
            "too many requests" -> TooManyRequestsException()
            "email duplicate" -> {
                // A missing body or a failed parse gives null, so the caller rethrows the original
                // exception.
                exception.response?.error?.let { error ->
                    try {
                        jsonParser
                            .adapter(PutUserErrorJsonResponse::class.java)
                            .fromJson(error.text())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }?.let {
                    EmailDuplicateException(it.localizedErrorText)
                }
            }
            else -> exception.response?.error?.let { error ->
                jsonParser.adapter(SealedException::class.java)
                    .fromJson(error.text())
                    ?.let(SealedExceptionMapper::map)
            }
        }
    }

    override suspend fun postLogout() {
        api.postLogout()
    }

    override suspend fun putUserData(userId: String, data: Map<String, String>) {
        api.putUserData(userId, data)
    }
}
