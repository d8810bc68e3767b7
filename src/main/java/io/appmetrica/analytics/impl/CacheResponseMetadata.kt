/*
 * Holds a cached HTTP response's request and response times, a TLS flag and its headers, and moves
 * them to and from a line-based text format. One constructor parses that format from an okio
 * source, writeTo emits the same layout, and the other constructor copies the values from a live
 * OkHttp Response. A record is four decimal lines followed by one "name: value" line per header,
 * each ending in a newline.
 */
package io.appmetrica.analytics.impl
import okio.BufferedSource
import okio.BufferedSink

import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response

class CacheResponseMetadata {

    /**
     * Both lazies are computed on first access with no locking, because LazyThreadSafetyMode.NONE
     * does not synchronize.
     */
    val cacheControl: CacheControl by lazy(LazyThreadSafetyMode.NONE) { CacheControl.parse(responseHeaders) }
    val contentType: MediaType? by lazy(LazyThreadSafetyMode.NONE) { responseHeaders["Content-Type"]?.toMediaTypeOrNull() }
    val sentRequestAtMillis: Long
    val receivedResponseAtMillis: Long
    val isTls: Boolean
    val responseHeaders: Headers

    constructor(source: BufferedSource) {
        // readUtf8LineStrict throws EOFException if the source ends before a newline, and a
        // non-numeric line makes toLong throw NumberFormatException.
        sentRequestAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        receivedResponseAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        // Any positive number counts as TLS, although writeTo only writes 1 or 0.
        isTls = source.readUtf8LineStrict(Long.MAX_VALUE).toInt() > 0
        // A negative count makes the loop below run zero times.
        val headerCount = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
        val headersBuilder = Headers.Builder()
        for (i in 0 until headerCount) {
            val line = source.readUtf8LineStrict(Long.MAX_VALUE)
            // The line is split at the first colon, so a colon inside the value is kept in the
            // value.
            val index = line.indexOf(':')
            require(index != -1) { "Unexpected header: $line" }
            headersBuilder.addUnsafeNonAscii(line.substring(0, index).trim(), line.substring(index + 1))
        }
        responseHeaders = headersBuilder.build()
    }

    @Throws(IOException::class)
    fun writeTo(sink: BufferedSink) {
        sink.writeDecimalLong(sentRequestAtMillis)
        sink.writeByte(10)
        sink.writeDecimalLong(receivedResponseAtMillis)
        sink.writeByte(10)
        sink.writeDecimalLong(if (isTls) 1L else 0L)
        sink.writeByte(10)
        val headers = responseHeaders
        sink.writeDecimalLong(headers.size.toLong())
        sink.writeByte(10)
        val size = headers.size
        for (i in 0 until size) {
            sink.writeUtf8(headers.name(i))
            sink.writeUtf8(": ")
            sink.writeUtf8(headers.value(i))
            sink.writeByte(10)
        }
    }

    constructor(response: Response) {
        sentRequestAtMillis = response.sentRequestAtMillis
        receivedResponseAtMillis = response.receivedResponseAtMillis
        // TLS is inferred from the presence of a handshake.
        isTls = response.handshake != null
        responseHeaders = response.headers
    }
}
