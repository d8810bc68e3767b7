package io.appmetrica.analytics.impl

/**
 * A receiver of the push service's events: the signed-in user, each push message, sign-out and
 * each new push token (d on a new token from the push service, onError when the token is synced).
 */
interface PushMessageListener {
    fun onCitySelected(city: String)
    fun b(event: PushMessageEvent)
    fun onDismissed()
    fun d(query: String)
    fun onError(message: String)
}
