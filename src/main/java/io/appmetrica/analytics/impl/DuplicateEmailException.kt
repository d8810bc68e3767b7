package io.appmetrica.analytics.impl

import org.json.JSONObject
import retrofit2.HttpException

/** The e-mail address belongs to another user (HTTP 409); d() is the server's message. */
class DuplicateEmailException(private val text: String) : Exception(text) {
    fun d() = text

    companion object {
        /** Runs [block], turning the server's refusals into DuplicateEmailException (409) or ServerMessageException (other 4xx, with a message). */
        suspend fun <T> rethrow(block: suspend () -> T): T = try {
            block()
        } catch (e: HttpException) {
            val message = e.response()?.errorBody()?.string()
                ?.let { runCatching { JSONObject(it).getString("message") }.getOrNull() }
            throw when {
                e.code() == 409 -> DuplicateEmailException(message.orEmpty())
                e.code() in 400..499 && message != null -> ServerMessageException(message)
                else -> e
            }
        }
    }
}
