package io.appmetrica.analytics.impl

/** Whether the user may start a rent: not once the account's deletion is asked for on the device. */
class RentStatus(private val prefs: Da1) {
    fun isRentRestricted() = prefs.b.isDeleteRequested()
}

val Da1.status get() = RentStatus(this)
