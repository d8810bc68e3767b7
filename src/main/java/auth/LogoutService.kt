package auth

import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.UserApi

/** Ends the session: the server closes it, then the user's id, tokens and PIN are forgotten here. */
class LogoutService(private val api: UserApi, private val prefs: AppPreferences) {
    suspend fun a() {
        api.postLogout()
        prefs.b.clear()
        ApiClient.token = null
    }
}
