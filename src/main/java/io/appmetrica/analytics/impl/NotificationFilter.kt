package io.appmetrica.analytics.impl

/** Decides from a push payload whether the push is kept from the listeners in the foreground. */
interface NotificationFilter {
    fun a(payload: String?): Boolean
}
