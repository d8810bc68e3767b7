/*
 * Handles ALPN through the standard SSLParameters API: `d` sets the protocols to offer and `f`
 * reads the negotiated one. The companion flag `c` records whether that API is present.
 */
package io.appmetrica.analytics.impl

import javax.net.ssl.SSLSocket

internal class JB0: E71() {

    /**
     * HTTP_1_0 is never offered. The parameters are read, changed and set back, because
     * sslParameters hands out a copy.
     */
    override fun d(sslSocket: SSLSocket, hostname: String?, protocols: List<Sd1>){
        sslSocket.setSSLParameters(
            sslSocket.sslParameters.also {
                it.applicationProtocols = protocols.filterNot { it === Sd1.HTTP_1_0 }
                    .map { it.a }.toTypedArray<String>()
            })
    }

    override fun f(sslSocket: SSLSocket): String? {
        try {
            val protocol = sslSocket.applicationProtocol
            // An empty string means nothing was negotiated and is reported as null. Sockets
            // without support throw and also give null.
            return if (protocol == null || protocol == "") null else protocol
        } catch (_: UnsupportedOperationException) {
            return null
        }
    }

    companion object {
        @JvmField
        val c: Boolean

        init {
            val specVersion = System.getProperty("java.specification.version")
            // A version of 9 or higher means yes. A version that is not an integer, such as "1.8",
            // or a missing property falls back to looking up the method by reflection.
            c = specVersion?.toIntOrNull()?.let { it >= 9 } ?: try {
                SSLSocket::class.java.getMethod("getApplicationProtocol")
                true
            } catch (_: NoSuchMethodException) {
                false
            }
        }
    }
}
