/*
 * Wraps a single token string, and toString includes the token in plain text.
 */
package io.appmetrica.analytics.impl

data class LivenessTokenResponse(val token: String) : Marker19 {
    override fun toString(): String = "GetLivenessTokenResponseEntity(token=$token)"
}
