package io.appmetrica.analytics.impl

/** The HTTP log of the SDK's client: each line goes to a b. */
class ru0 {
    fun interface b {
        fun a(event: String)
    }
}
