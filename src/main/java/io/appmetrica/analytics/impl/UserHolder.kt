/*
 * Holds one user in memory under its id. getUser returns it only for that same id, so a null id or
 * a cleared cache gives null.
 */
package io.appmetrica.analytics.impl

class UserHolder : UserCache {

    private var userId: String? = null
    private var user: UserEntity? = null

    override fun clear() {
        userId = null
        user = null
    }

    override fun setUser(id: String, user: UserEntity) {
        userId = id
        this.user = user
    }

    override fun getUser(id: String?): UserEntity? {
        return if (userId == id && user != null) user else null
    }
}
