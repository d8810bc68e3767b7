/*
 * Supplies TLS plumbing from Conscrypt. SSL contexts and socket factories come from a private
 * Conscrypt provider. ALPN protocols and session tickets are set on Conscrypt sockets, and the
 * negotiated protocol is read back from them. The platform trust manager comes from the default
 * TrustManagerFactory and gets a Conscrypt hostname verifier attached. A companion flag records
 * whether the Conscrypt classes load and report a supported version.
 */
package io.appmetrica.analytics.impl

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class ConscryptPlatform() : PlatformBase() {

  /**
   * Each instance creates this once, and every context from createSSLContext uses it instead of
   * the default provider.
   */
  private val provider: java.security.Provider = org.conscrypt.Conscrypt.newProvider()

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Sockets from other providers are left untouched.
    if (org.conscrypt.Conscrypt.isConscrypt(sslSocket)) {
      org.conscrypt.Conscrypt.setUseSessionTickets(sslSocket, true)
      org.conscrypt.Conscrypt.setApplicationProtocols(
        sslSocket,
        PlatformBase.Companion.names(protocols).toTypedArray()
      )
    }
    }

  override fun getSelectedProtocol(socket: SSLSocket): String? = if (
    org.conscrypt.Conscrypt.isConscrypt(socket)
  ) {
    org.conscrypt.Conscrypt.getApplicationProtocol(socket)
  } else {
    null
    }

  override fun createSSLContext(): javax.net.ssl.SSLContext {
    return javax.net.ssl.SSLContext.getInstance("TLS", provider)
    }

  override fun buildSocketFactory(trustManager: X509TrustManager): SSLSocketFactory {
    val sslContext = createSSLContext()
    // No key managers are given, so no client certificate is offered, and the null SecureRandom
    // selects the default source.
    sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
    return sslContext.socketFactory
  }

  override fun platformTrustManager(): X509TrustManager {
    val trustManagerFactory = javax.net.ssl.TrustManagerFactory.getInstance(
      javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm()
    )
    // A null keystore makes the factory load the system default trust anchors.
    val keyStore = null as java.security.KeyStore?
    trustManagerFactory.init(keyStore)
    val trustManagers = trustManagerFactory.trustManagers
    // Fails with IllegalStateException unless the default factory yields exactly one
    // X509TrustManager.
    check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
      "Unexpected default trust managers: ${trustManagers.contentToString()}"
    }

    val trustManager = trustManagers[0]
    org.conscrypt.Conscrypt.setHostnameVerifier(trustManager, DefaultHostnameVerifier)
    return trustManager as X509TrustManager
  }

  companion object {
    /**
     * This is evaluated once when the companion loads. Class.forName with initialize false checks
     * that the Version class exists without running its initializer, and missing classes yield
     * false instead of an error.
     */
    private val conscryptAvailable = try {
      Class.forName(
        "org.conscrypt.Conscrypt\$Version",
        false,
        ConscryptSupport::class.java.classLoader
      )

      org.conscrypt.Conscrypt.isAvailable() &&
        ConscryptSupport.isVersionSupported()
    } catch (e: NoClassDefFoundError) {
      false
    } catch (e: ClassNotFoundException) {
      false
    }
  }

  private object ConscryptSupport {
    // Conscrypt 2.1.0 or newer is required
    fun isVersionSupported(): Boolean {
      val version = org.conscrypt.Conscrypt.version()

      // Compares major, then minor, then patch. So 3.0.0 passes on major, 2.0.5 fails on minor,
      // and 2.1.x passes with any non-negative patch.
      if (version.major() != 2) {
        return version.major() > 2
      }

      if (version.minor() != 1) {
        return version.minor() > 1
      }

      return version.patch() >= 0
    }

    fun isAvailable() = conscryptAvailable
  }

  private object DefaultHostnameVerifier : org.conscrypt.ConscryptHostnameVerifier {
    override fun verify(
      certificateHostName: String,
      session: javax.net.ssl.SSLSession
    ): Boolean {
      // Only the first peer certificate, the leaf of the TLS chain, is checked. peerCertificates
      // throws SSLPeerUnverifiedException if the peer was not verified.
      val certificate = session.peerCertificates[0] as java.security.cert.X509Certificate
      return certificateHostName.confirm(certificate) || certificateHostName.confirm(certificate)
    }
  }
}
