package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.client.ApiClient

/** Tells the server that the user logs out. */
class E91(private val api: UserApi) {
    suspend fun a() = api.postLogout()
}

/** Forgets the signed-in user here: id, tokens and PIN, and the session's token. */
class YK0(private val prefs: AppPreferences) {
    fun a() {
        prefs.b.clear()
        ApiClient.token = null
    }
}

/** Makes a payment method the default one (b(id)). */
typealias qx1 = eu.syvirel.app.ui.paymentmethods.PaymentMethodsRepository
