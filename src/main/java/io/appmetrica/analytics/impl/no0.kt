package io.appmetrica.analytics.impl

/** Loads the user's payment methods. */
class no0(private val api: PaymentsApi) {

    suspend fun a(): v51 = v51(
        api.getPayments().list.map { v51.a(it.id, it.title, it.logo_url, it.is_default) }
    )
}
