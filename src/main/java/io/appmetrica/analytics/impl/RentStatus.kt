package io.appmetrica.analytics.impl

/** Whether the user may start a rent: not once the account's deletion is asked for on the device. */
class RentStatus(private val prefs: AppPreferences) {
    fun isRentRestricted() = prefs.b.isDeleteRequested()
}

val AppPreferences.status get() = RentStatus(this)
