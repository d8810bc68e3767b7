/*
 * Immutable holder of a single required error_message string for JSON mapping.
 */
package eu.syvirel.remoterepo.network.models.payments

import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class ErrorResponse(
    val error_message: String
)
