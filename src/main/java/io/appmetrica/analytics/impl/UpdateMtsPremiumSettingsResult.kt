/*
 * Chat element reporting the outcome of a settings update as a message and a success or warning
 * type, which g and h return.
 */
package io.appmetrica.analytics.impl

data class UpdateMtsPremiumSettingsResult(
    val message: String,
    val type: ResultType,
) : ChatElement {
    fun g() = message
    fun h() = type

    enum class ResultType {
        SUCCESS,
        WARNING,
    }
}
