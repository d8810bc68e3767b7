// Library bridge (stand-in names, real library): the repositories call Moshi and the error body of
// an HTTP response under other names (JsonMapper/JsonConverter, JsonConfig/JsonUtil..., ApiError). Each hands on
// to the served com.squareup.moshi and okhttp3 classes.
package io.appmetrica.analytics.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/** Moshi itself (ApiClient.moshi.m). */
typealias JsonMapper = Moshi
typealias JsonConverter = Moshi

inline fun <reified T> Moshi.getParserForType(): JsonAdapter<T> = adapter(T::class.java)
fun <T> Moshi.decoderFor(type: Class<T>, annotations: Set<Annotation>): JsonAdapter<T> = adapter(type, annotations, null)
fun <T> JsonAdapter<T>.read(json: String): T? = fromJson(json)
fun <T> JsonAdapter<T>.decode(json: String): T? = fromJson(json)

/** The empty annotation set, under the names the callers use. */
object JsonConfig {
    @JvmField val NO_ANNOTATIONS: Set<Annotation> = Util.NO_ANNOTATIONS
    @JvmField val noAnnotations: Set<Annotation> = Util.NO_ANNOTATIONS
    @JvmField val DEFAULT: Set<Annotation> = Util.NO_ANNOTATIONS
    @JvmField val DEFAULT_ANNOTATIONS: Set<Annotation> = Util.NO_ANNOTATIONS
}
object JsonUtil {
    @JvmField val NO_ANNOTATIONS: Set<Annotation> = Util.NO_ANNOTATIONS
    @JvmField val EMPTY_ANNOTATIONS: Set<Annotation> = Util.NO_ANNOTATIONS
}
object JsonUtils { @JvmField val NO_ANNOTATIONS: Set<Annotation> = Util.NO_ANNOTATIONS }
object AnnotationSets { @JvmField val NONE: Set<Annotation> = Util.NO_ANNOTATIONS }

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

/** Whether the request carries a tag of [type]. */
fun okhttp3.Request.hasTag(type: Class<*>): Boolean = tag(type) != null
