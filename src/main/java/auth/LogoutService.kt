package auth

import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.Da1
import io.appmetrica.analytics.impl.UserApi

/** Ends the session: the server closes it, then the user's id, tokens and PIN are forgotten here. */
class LogoutService(private val api: UserApi, private val prefs: Da1) {
    suspend fun a() {
        api.postLogout()
        prefs.b.clear()
        ApiClient.token = null
    }
}
