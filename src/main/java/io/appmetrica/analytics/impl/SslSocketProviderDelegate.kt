/*
 * Wraps a lazily created TlsSocketAdapter: support checks go straight to the factory, while
 * reading the protocol and configuring TLS go through a delegate built from the first supported
 * socket and reused for all later sockets. Until a supported socket has been seen, configureTls
 * does nothing and getSelectedProtocol returns null.
 */
package io.appmetrica.analytics.impl

import javax.net.ssl.SSLSocket

class SslSocketProviderDelegate(
    private val socketAdapterFactory: SocketAdapterFactory
) : TlsSocketAdapter {

    private var delegate: TlsSocketAdapter? = null

    override fun isSupported(socket: SSLSocket) = socketAdapterFactory.isSupported(socket)

    /**
     * Reports available unconditionally; support is decided per socket by isSupported.
     */
    override fun isAvailable() = true

    override fun getSelectedProtocol(socket: SSLSocket): String? =
        getDelegate(socket)?.getSelectedProtocol(socket)

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<AlpnProtocol>
    ) {
        getDelegate(socket)?.configureTls(socket, hostname, protocols)
    }

    // Creates the real adapter once, on the first socket the factory supports.
    @Synchronized
    private fun getDelegate(socket: SSLSocket): TlsSocketAdapter? {
        // The lock on this instance stops two threads from each creating an adapter on their first
        // calls.
        if (delegate == null && socketAdapterFactory.isSupported(socket)) {
            delegate = socketAdapterFactory.createAdapter(socket)
        }
        return delegate
    }

    interface SocketAdapterFactory {

        fun isSupported(socket: SSLSocket): Boolean

        fun createAdapter(socket: SSLSocket): TlsSocketAdapter
    }
}
