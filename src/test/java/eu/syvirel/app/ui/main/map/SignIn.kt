package eu.syvirel.app.ui.main.map

import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.AuthJsonApi
import io.appmetrica.analytics.impl.AppPreferences
import kotlinx.coroutines.runBlocking

/**
 * Signs [phone] in at the stand-in as the app does and keeps the user's id and token where the app keeps them.
 * Rents left open by earlier tests are finished first, so that every car is free.
 */
fun signIn(prefs: AppPreferences, phone: String) {
    StandInServer.start()
    StandInServer.finishOpenRents()
    val auth = runBlocking {
        val api = ApiClient.create(AuthJsonApi::class.java)
        val hash = api.requestCode(phone).confirmation_hash
        api.signIn(phone, "sms", StandInServer.smsCode(phone)!!, hash)
    }
    ApiClient.token = auth.token
    prefs.b.setId(auth.id)
}
