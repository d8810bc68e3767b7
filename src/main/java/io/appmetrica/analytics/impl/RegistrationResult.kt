package io.appmetrica.analytics.impl

/** A refreshed session: the new token and the hash for the next refresh. */
data class RegistrationResult(val token: String, val refreshHash: String)
