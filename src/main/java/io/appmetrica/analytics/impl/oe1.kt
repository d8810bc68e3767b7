package io.appmetrica.analytics.impl

/** Handles the payload of a support chat reply push. */
interface oe1 {
    suspend fun a(payload: String?)
}
