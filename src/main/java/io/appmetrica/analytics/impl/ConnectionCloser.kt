/*
 * Session streams whose close() only forwards a fixed set of arguments to the close callback.
 */
package io.appmetrica.analytics.impl

class ConnectionCloser(endpoint: Endpoint, sink: StreamSink, @JvmField val callback: CloseCallback) : WebSocketSession.Streams(endpoint, sink) {

    override fun close() {
        callback.onClose(-1L, true, true, null)
    }
}
