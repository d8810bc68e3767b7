/*
 * Exception wrapping a server error body, which a Moshi-generated adapter parses into a message
 * and localized error text.
 */
package io.appmetrica.analytics.impl

data class FailedGetChatLinkError(
    val error: ErrorResponse
) : Exception() {
    fun d() = error
    @com.squareup.moshi.JsonClass(generateAdapter = true)
    data class ErrorResponse(
        val message: String,
        val localized_error_text: String
    ) {
        fun e() = localized_error_text
    }
}
