package io.appmetrica.analytics.impl

/** Whether the user may start a rent: not without a session on the device (onboarding signs in). */
class RentStatus(private val prefs: Da1) {
    fun isRentRestricted() = prefs.b.getToken() == null
}

val Da1.status get() = RentStatus(this)
