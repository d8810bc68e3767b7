/*
 * Deferred lookup that, when invoked, passes the address host and the handshake's peer
 * certificates to client.cleaner.decodeList and returns that list.
 */
package io.appmetrica.analytics.impl

import java.security.cert.Certificate
import okhttp3.Address
import okhttp3.Handshake

class PeerCertificatesLookup(
    val client: CertificateChecker,
    val handshake: Handshake,
    val address: Address
): LambdaBase(0), Function0<List<Certificate>> {

    override operator fun invoke(): List<Certificate> = client.cleaner.decodeList(this.address.url.host, this.handshake.peerCertificates)

}
