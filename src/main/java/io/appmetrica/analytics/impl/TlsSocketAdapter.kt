/*
 * TLS helper contract: check whether a socket is supported and whether the helper is available,
 * configure a socket with a hostname and protocol list (this may throw IOException), and read the
 * selected protocol, which can be null.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import javax.net.ssl.SSLSocket

interface TlsSocketAdapter {
   fun isSupported(sslSocket: SSLSocket): Boolean
   fun isAvailable(): Boolean
   fun getSelectedProtocol(sslSocket: SSLSocket): String?

   @Throws(IOException::class)
   fun configureTls(
      sslSocket: SSLSocket,
      hostname: String?,
      protocols: List<TlsProtocol>
   )
}
