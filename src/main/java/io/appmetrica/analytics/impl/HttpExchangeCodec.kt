/*
 * Contract for exchanging an OkHttp request and response over an ExchangeConnection: headers and a
 * Sink2 body go out, and a Response.Builder and a Source2 body come back. Every method except
 * cancel declares IOException.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

interface HttpExchangeCodec {

    val connection: ExchangeConnection

    @Throws(IOException::class)
    fun createRequestBody(request: Request, contentLength: Long): Sink2

    @Throws(IOException::class)
    fun writeRequestHeaders(request: Request)

    @Throws(IOException::class)
    fun flushRequest()

    @Throws(IOException::class)
    fun finishRequest()

    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): Response.Builder?

    @Throws(IOException::class)
    fun reportedContentLength(response: Response): Long

    @Throws(IOException::class)
    fun openResponseBody(response: Response): Source2

    fun cancel()
}
