package io.appmetrica.analytics.impl

/** A visible screen that refreshes itself when the app comes back to the foreground (w0). */
interface ForegroundRefreshable {
    fun w0() {}
}
