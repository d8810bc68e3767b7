// Stand-in kind: the push SDK (Pushwoosh; the versions that carry the classes the app uses are
// not served). It keeps the user id and push token that the app hands it, in memory.
package com.pushwoosh

class Pushwoosh private constructor() {
    var userId: String? = null
        private set
    private var pushToken: String? = null

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun getPushToken(): String? = pushToken

    fun unregisterForPushNotifications() {
        pushToken = null
    }

    internal fun setPushToken(token: String?) {
        pushToken = token
    }

    companion object {
        private val instance = Pushwoosh()

        @JvmStatic
        fun getInstance(): Pushwoosh = instance
    }
}
