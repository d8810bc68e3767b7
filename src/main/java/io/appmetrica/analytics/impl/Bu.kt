/*
 * Checks a server certificate chain for a host through Android's X509TrustManagerExtensions and
 * returns the chain that check gives back.
 */
package io.appmetrica.analytics.impl

import android.net.http.X509TrustManagerExtensions

import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class Bu(
    val g: X509TrustManager,
    val h: X509TrustManagerExtensions
) : Fp() {

    @Throws(SSLPeerUnverifiedException::class)
    override fun J(host: String, list: List<*>): List<*> {
        val chain = (list as Collection<X509Certificate>).toTypedArray()
        return try {
            h.checkServerTrusted(chain, "RSA", host)
        } catch (ce: CertificateException) {
            // A rejection becomes SSLPeerUnverifiedException, with the original exception kept as
            // its cause.
            throw SSLPeerUnverifiedException(ce.message).apply {
                initCause(ce)
            }
        }
    }

    /**
     * Equality and hash follow only the identity of g; h plays no part.
     */
    override fun equals(other: Any?) = other is Bu && other.g === g
    override fun hashCode(): Int = System.identityHashCode(g)
}
