// Library bridge (stand-in name, real library): the repositories read the error body of an HTTP
// response as ApiError, which hands on to the served okhttp3 ResponseBody.
package io.appmetrica.analytics.impl

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The error body of an HTTP response (okhttp's ResponseBody), read once: string/text/asString/
 * bodyText/message give its text, body() a fresh ResponseBody of it.
 */
open class ApiError(body: ResponseBody? = null) {
    private val contentType = body?.contentType()
    private val content: String = body?.use { it.string() }.orEmpty()
    fun string(): String = content
    fun text(): String = content
    fun asString(): String = content
    fun bodyText(): String = content
    val message: String get() = content
    fun body(): ResponseBody = content.toResponseBody(contentType)
}
