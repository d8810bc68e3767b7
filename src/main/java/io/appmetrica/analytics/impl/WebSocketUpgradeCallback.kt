/*
 * Completes a web socket handshake for the upgrade request. A failed call fails the socket. A
 * response is checked as an upgrade, its raw connection streams are taken over, and its
 * Sec-WebSocket-Extensions headers are parsed into WebSocketExtensions stored on the socket.
 * Unacceptable extensions queue a 1010 close; after that the reader and writer are set up, the
 * listener gets onOpen, and the reader loop runs inside this callback.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

class WebSocketUpgradeCallback(
    private val socket: RealWebSocket,
    private val request: Request
) : HttpCallback {
    override fun onFailure(call: Call, e: IOException) {
        socket.failWebSocket(e, null)
    }

    override fun onResponse(call: Call, response: Response) {
        val exchange = response.exchange

        // An IOException from the upgrade check or the stream takeover fails the socket with this
        // response, closes the response and returns before any header parsing.
        val streams = try {
            socket.checkUpgradeSuccess(response, exchange)
            val exchangeCall = exchange!!.call
            // check rejects a second early exit; the flag is then set and the call's timeout
            // exited, so the call deadline stops applying to the long-lived connection.
            check(!exchangeCall.timeoutEarlyExit)
            exchangeCall.timeoutEarlyExit = true
            exchangeCall.timeout.exit()
            val connection = exchange.codec.connection
            val connectionSocket = connection.socket
            val source = connection.source
            val sink = connection.sink
            // A zero read timeout lets reads block indefinitely while waiting for frames.
            connectionSocket.soTimeout = 0
            connection.noNewExchanges()
            WebSocketStreams(source, sink, exchange)
        } catch (e: IOException) {
            socket.failWebSocket(e, response)
            HttpUtils.closeQuietly(response)
            exchange?.bodyComplete(-1L, true, true, null)
            return
        }

        // unknownValues records anything repeated, unrecognized or malformed, and later triggers
        // the close.
        var permessageDeflate = false
        var clientMaxWindowBits: Int? = null
        var clientNoContextTakeover = false
        var serverMaxWindowBits: Int? = null
        var serverNoContextTakeover = false
        var unknownValues = false

        response.headers.let { headers ->
            var i = 0
            val size = headers.size
            while (i < size) {
                // Header names compare case-insensitively, and every matching header is parsed,
                // not only the first.
                if (headers.name(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                    val value = headers.value(i)

                    var pos = 0
                    while (pos < value.length) {
                        // Each comma-separated extension runs to end, and its name runs up to the
                        // first ';' inside it. For "permessage-deflate; server_max_window_bits=10"
                        // the name ends at the ';' and pos moves just past it.
                        var end = HttpUtils.delimiterOffset(value, ',', pos)
                        val parameterEnd = HttpUtils.delimiterOffset(value, ';', pos, end)
                        val name = HttpUtils.trimSubstring(pos, parameterEnd, value)
                        pos = parameterEnd + 1 // Skip ';' or ','.

                        // Strips one pair of surrounding double quotes, so a quoted 15 becomes 15;
                        // a lone quote character is left as it is.
                        fun removeSurroundingQuotes(s: String) =
                            if (s.length >= 2
                                && s.startsWith("\"")
                                && s.endsWith("\""))
                                s.substring(1, s.length - 1)
                            else
                                s

                        if (name.equals("permessage-deflate", ignoreCase = true)) {
                            // A second permessage-deflate offer marks the response as unknown.
                            if (permessageDeflate) {
                                unknownValues = true
                            }
                            permessageDeflate = true

                            // Parameters run until the comma that ends this extension; each splits
                            // at '=', and a missing '=' gives a null value.
                            while (pos < end) {
                                val parameterEnd = HttpUtils.delimiterOffset(value, ';', pos, end)
                                val equals = HttpUtils.delimiterOffset(value, '=', pos, parameterEnd)

                                val parameterName = HttpUtils.trimSubstring(pos, equals, value)
                                val parameterValue = if (equals < parameterEnd) removeSurroundingQuotes(HttpUtils.trimSubstring(equals + 1, parameterEnd, value)) else null
                                pos = parameterEnd + 1 // Skip ';' or ','.

                                if (parameterName.equals("client_max_window_bits", ignoreCase = true)) {
                                    if (clientMaxWindowBits != null) {
                                        unknownValues = true
                                    }
                                    // A missing or non-numeric value leaves null and falls through
                                    // to unknownValues below; a number continues the loop.
                                    clientMaxWindowBits = parameterValue?.toIntOrNull()
                                    if (clientMaxWindowBits != null) {
                                        continue
                                    }
                                } else if (parameterName.equals("client_no_context_takeover", ignoreCase = true)) {
                                    if (clientNoContextTakeover) {
                                        unknownValues = true
                                    }
                                    clientNoContextTakeover = true

                                    // The no-context-takeover flags take no value.
                                    if (parameterValue != null) {
                                        unknownValues = true // Unexpected value.
                                    }
                                    continue
                                } else if (parameterName.equals("server_max_window_bits", ignoreCase = true)) {
                                    if (serverMaxWindowBits != null) {
                                        unknownValues = true
                                    }
                                    serverMaxWindowBits = parameterValue?.toIntOrNull()
                                    if (serverMaxWindowBits != null) {
                                        continue
                                    }
                                } else if (parameterName.equals("server_no_context_takeover", ignoreCase = true)) {
                                    if (serverNoContextTakeover) {
                                        unknownValues = true
                                    }
                                    serverNoContextTakeover = true

                                    if (parameterValue != null) {
                                        unknownValues = true // Unexpected value.
                                    }
                                    continue
                                }

                                // Reached by unrecognized names and by window-bits parameters
                                // without a numeric value.
                                unknownValues = true
                            }
                        } else {
                            // Any extension other than permessage-deflate is unknown.
                            unknownValues = true
                        }
                    }
                }
                ++i
            }
        }

        val webSocketExtensions =
            WebSocketExtensions(
                permessageDeflate,
                clientMaxWindowBits,
                clientNoContextTakeover,
                serverMaxWindowBits,
                serverNoContextTakeover,
                unknownValues
            )
        // Stored even when the close below is queued.
        socket.extensions = webSocketExtensions

        // && binds tighter than ||, so the close happens for unknownValues, for any
        // client_max_window_bits value, or for server_max_window_bits outside 8..15;
        // server_max_window_bits=10 passes, while 16 closes.
        if (unknownValues || clientMaxWindowBits != null || serverMaxWindowBits != null && serverMaxWindowBits !in 8..15) {
            // Clearing the queue and closing happen under the socket's lock, so other code
            // synchronized on the socket cannot interleave between them.
            synchronized(socket) {
                socket.messageAndCloseQueue.clear()
                socket.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }

        // Success! Notify the listener and start the reader loop.
        try {
            // Uses the redacted request URL.
            val name = "${HttpUtils.clientName} WebSocket ${request.url.redact()}"
            socket.initReaderAndWriter(name, streams)

            socket.listener.onOpen(socket, response)
            // The reader loop runs on this callback's thread; an exception from setup, onOpen or
            // the loop fails the socket without a response.
            socket.loopReader()
        } catch (e: Exception) {
            socket.failWebSocket(e, null)
        }
    }
}
