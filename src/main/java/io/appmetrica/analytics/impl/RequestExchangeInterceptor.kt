/*
 * Sends one HTTP exchange over an already open connection: it writes the headers, writes the body
 * when one is allowed, then reads the response headers and attaches a body stream. Event-listener
 * callbacks bracket each phase. A failure while sending is held back so that a response the server
 * has already sent can still be read. If reading then fails as well, the send failure is the one
 * thrown.
 */
package io.appmetrica.analytics.impl

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.ProtocolException

/**
 * This is the last interceptor in the chain. It makes a network call to the server.
 */
class RequestExchangeInterceptor(
    val allowProtocolUpgrade: Boolean
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Only a CallChain works here; any other Chain type throws ClassCastException.
        val realChain = chain as CallChain
        val exchange = realChain.exchange
        val binaryExchangeCodec: BinaryExchangeCodec = exchange.codec
        val eventListener = exchange.eventListener
        val call: ConnectedCall = exchange.call
        val connection = exchange.connection
        val request = realChain.request
        val requestBody = request.body
        // Taken before the headers are written and stored on the response as sentRequestAtMillis.
        val sentRequestAtMillis = System.currentTimeMillis()

        // Makes sure responseHeadersStart fires only once, whether the 100-continue path or the
        // normal read reaches it first.
        var invokeStartEvent = true
        var responseBuilder: Response.Builder? = null
        var sendRequestException: IOException? = null
        try {
            try {
                eventListener.requestHeadersStart(call)
                binaryExchangeCodec.writeRequestHeaders(request)
                eventListener.requestHeadersEnd(call, request)
            } catch (e: IOException) {
                // The failure is reported and recorded on the exchange before it is rethrown, so
                // the outer catch sees hasFailure set.
                eventListener.requestFailed(call, e)
                exchange.trackFailure(e)
                throw e
            }

            // A body is sent only when the method permits one and a body is present; otherwise the
            // request is marked done at once.
            if (HttpMethods.permitsRequestBody(request.method) && requestBody != null) {
                if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                    try {
                        binaryExchangeCodec.flushRequest()
                    } catch (e: IOException) {
                        eventListener.requestFailed(call, e)
                        exchange.trackFailure(e)
                        throw e
                    }
                    // A null builder means the server agreed, so the body is sent next. A non-null
                    // builder is a final response, and the body is skipped.
                    responseBuilder = exchange.readResponseHeaders(true)
                    eventListener.responseHeadersStart(call)
                    invokeStartEvent = false
                }

                if (responseBuilder == null) {
                    if (requestBody.isDuplex()) {
                        // Prepare a duplex body so that the application can send a request body later.
                        try {
                            binaryExchangeCodec.flushRequest()
                        } catch (e: IOException) {
                            eventListener.requestFailed(call, e)
                            exchange.trackFailure(e)
                            throw e
                        }
                        exchange.isDuplex = true
                        val contentLength = requestBody.contentLength()
                        eventListener.requestBodyStart(call)
                        val requestBodyOut = binaryExchangeCodec.createRequestBody(
                            request,
                            contentLength
                        )
                        val bufferedRequestBody = BufferingSink(exchange.RequestBodySink(
                            requestBodyOut,
                            contentLength
                        ))
                        // The duplex sink is left open, because the application keeps writing
                        // after this interceptor returns.
                        requestBody.writeTo(bufferedRequestBody)
                    } else {
                        // Write the request body if the "Expect: 100-continue" expectation was met.
                        exchange.isDuplex = false
                        val contentLength = requestBody.contentLength()
                        eventListener.requestBodyStart(call)
                        val requestBodyOut = binaryExchangeCodec.createRequestBody(
                            request,
                            contentLength
                        )
                        val bufferedRequestBody = BufferingSink(exchange.RequestBodySink(
                            requestBodyOut,
                            contentLength
                        ))
                        requestBody.writeTo(bufferedRequestBody)
                        // Closing flushes the buffered bytes and ends the body.
                        bufferedRequestBody.close()
                    }
                } else {
                    // The body was never sent, so the request side is marked done here.
                    call.messageDone(exchange, true, false, null)
                    // Only a multiplexed connection can carry further exchanges here.
                    if (connection.http2Connection == null) {
                        binaryExchangeCodec.connection().noNewExchanges()
                    }
                }
            } else {
                call.messageDone(exchange, true, false, null)
            }

            // A duplex request is left unfinished, since its body is still being written.
            if (requestBody == null || !requestBody.isDuplex()) {
                try {
                    binaryExchangeCodec.finishRequest()
                } catch (e: IOException) {
                    eventListener.requestFailed(call, e)
                    exchange.trackFailure(e)
                    throw e
                }
            }
        } catch (e: IOException) {
            // Shutdown errors, and errors the exchange did not record, propagate at once. Recorded
            // send failures are kept so the response can still be read.
            if (e is ConnectionShutdownException) {
                throw e
            }
            if (!exchange.hasFailure) {
                throw e
            }
            sendRequestException = e
        }

        try {
            if (responseBuilder == null) {
                // The non-null assertion relies on readResponseHeaders(false) always returning a
                // builder.
                responseBuilder = exchange.readResponseHeaders(false)!!
                if (invokeStartEvent) {
                    eventListener.responseHeadersStart(call)
                    invokeStartEvent = false
                }
            }

            var response = responseBuilder!!
                .request(request)
                .handshake(connection.handshake)
                .sentRequestAtMillis(sentRequestAtMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build()
            var code = response.code
            // Informational codes other than 101 are skipped by reading one more set of headers.
            // For example, a 103 followed by a 200 yields code 200. Only one extra read happens,
            // so a second interim response would be returned as is.
            if (code == 100 || code in 102..199) {
                responseBuilder = exchange.readResponseHeaders(false)!!

                if (invokeStartEvent) {
                    eventListener.responseHeadersStart(call)
                }

                response = responseBuilder
                    .request(request)
                    .handshake(connection.handshake)
                    .sentRequestAtMillis(sentRequestAtMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build()
                code = response.code
            }

            eventListener.responseHeadersEnd(call, response)

            // A 101 with upgrades allowed gets an empty body. Any other code, including 101 when
            // upgrades are off, gets a body stream read from the exchange.
            if (allowProtocolUpgrade && code == 101) {
                // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
                response = response.newBuilder().body(HttpUtils.EMPTY_RESPONSE).build()
            } else {
                response = response.newBuilder()
                    .body(exchange.openResponseBody(response))
                    .build()
            }

            // Connection: close on either the request or the response stops this connection from
            // taking new exchanges.
            if ("close".equals(response.request.header("Connection"), ignoreCase = true) ||
                "close".equals(response.header("Connection"), ignoreCase = true)
            ) {
                binaryExchangeCodec.connection().noNewExchanges()
            }

            // A missing body counts as -1, so only a positive declared length fails. For example,
            // a 204 with Content-Length 12 throws, while an unknown length passes.
            if ((code == 204 || code == 205) && (response.body?.contentLength() ?: -1L) > 0L) {
                throw ProtocolException(
                    "HTTP " + code + " had non-zero Content-Length: " + response.body?.contentLength()
                )
            }
            return response
        } catch (e: IOException) {
            // The read failure is attached as suppressed, so the earlier send failure is the one
            // that surfaces.
            if (sendRequestException != null) {
                sendRequestException.addSuppressed(e)
                throw sendRequestException
            }
            throw e
        }
    }
}
