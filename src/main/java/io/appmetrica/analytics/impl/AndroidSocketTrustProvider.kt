/*
 * Filters a fixed list of socket adapters, once per instance, down to those that report themselves
 * available. TLS configuration and selected-protocol lookup for each socket then go to the first
 * adapter that supports that socket. Trust managers are wrapped with the platform extensions when
 * those accept them; otherwise the base class handles them. Cleartext checks are answered by the
 * system network security policy.
 */
package io.appmetrica.analytics.impl

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidSocketTrustProvider : TlsPlatform() {
    val trustProviders: ArrayList<TlsSocketAdapter>

    init {
        // Order matters: the native adapter, added only on Android at API 29 or newer, comes first
        // and so wins over the delegates whenever it supports a socket.
        val trusts = listOfNotNull<TlsSocketAdapter>(
            if (TlsPlatform.isAndroid && Build.VERSION.SDK_INT >= 29) NativeSocketAdapter() else null,
            SslSocketProviderDelegate(PlatformSslAdapter.factory),
            SslSocketProviderDelegate(SecondarySslAdapter.factory),
            SslSocketProviderDelegate(FallbackSslAdapter.factory)
        ).filterTo(ArrayList()) {
            // Adapters that are not available are dropped here, so later lookups never consult
            // them.
            it.isAvailable()
        }
        trustProviders = trusts
    }

    override fun wrapTrustManager(trustManager: X509TrustManager): AbstractValueDecoder {
        return trustManager.extension()?.let {
            TrustManagerWrapper(trustManager, it)
        } ?: super.wrapTrustManager(trustManager)
    }

    override fun configureTls(sslSocket: SSLSocket, logTag: String?, protocols: List<TransportProtocol>) {
        // If no adapter supports the socket, nothing is configured.
        trustProviders.firstOrNull {
            it.isSupported(sslSocket)
        }?.configureTls(sslSocket, logTag, protocols)
    }

    /**
     * Null when no adapter supports the socket.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = trustProviders.firstOrNull {
        it.isSupported(sslSocket)
    }?.getSelectedProtocol(sslSocket)

    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    /**
     * If the extensions constructor throws IllegalArgumentException for this trust manager, null
     * is returned and wrapTrustManager falls back to the base class.
     */
    private fun X509TrustManager.extension(): X509TrustManagerExtensions? {
        try {
            return X509TrustManagerExtensions(this)
        } catch (_: IllegalArgumentException) {
        }
        return null
    }

    companion object {
        /**
         * The same condition that adds the native adapter in init.
         */
        @JvmField
        val isSupported: Boolean = TlsPlatform.isAndroid && Build.VERSION.SDK_INT >= 29
    }
}
