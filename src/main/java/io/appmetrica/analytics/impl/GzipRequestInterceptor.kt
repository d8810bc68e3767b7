/*
 * Compresses request bodies with gzip for requests marked with a GzipRequest annotation and passes
 * all others to the chain unchanged. intercept asks shouldGzip, which also rejects misuse, then
 * swaps in a Content-Encoding header and a GzipRequestBody that compresses the original body once
 * on first use.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

internal class GzipRequestInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest = chain.request()
        if (originalRequest.shouldGzip()) {
            originalRequest = originalRequest.newBuilder().apply {
                headers.h("Content-Encoding", "gzip")
                // The non-null assertion holds because shouldGzip has already run checkNotNull on
                // the body.
                method(originalRequest.method, GzipRequestBody(originalRequest.body()!!))
            }.build()
        }
        return chain.proceed(originalRequest)
    }

    private fun Request.shouldGzip(): Boolean {
        if (RequestTags.hasAnnotation(this@shouldGzip, GzipRequest::class.java)) {
            val allowedMethods = arrayOf("POST", "PUT", "PATCH", "DELETE").toSet()
            // Annotated requests with another method, or with no body, fail with
            // IllegalStateException instead of being sent uncompressed.
            check(allowedMethods.contains(method)) {
                "Only POST, PUT, PATCH and DELETE requests can be gzipped"
            }
            checkNotNull(body()) {
                "To gzip request, the body must not be null"
            }
            return true
        }
        return false
    }

    class GzipRequestBody(private val originalBody: RequestBody) : RequestBody() {
        /**
         * The value is lazy, so contentLength and writeTo share one compressed buffer and the
         * original body is written only once.
         */
        private val compressedBody: Lazy<Buffer> = lazy {
            compress(this)
        }

        private fun compress(body: GzipRequestBody): Buffer = Buffer().also { buffer ->
            BufferingSink(GzipSink(buffer)).also {
                body.originalBody.writeTo(it)
            }.close()
        }

        private val compressedBodyValue: Buffer
            get() = compressedBody.value

        override fun contentLength(): Long = compressedBodyValue.size

        override fun contentType(): MediaType? = originalBody.contentType()

        @Throws(IOException::class)
        override fun writeTo(sink: ByteSink) {
            sink.write(compressedBodyValue.k1())
        }
    }
}
