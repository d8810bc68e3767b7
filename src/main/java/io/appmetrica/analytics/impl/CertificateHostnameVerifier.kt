/*
 * Accepts a TLS session only when the hostname is ASCII and matches a subject alternative name of
 * the peer's first certificate. Hostnames that are IP addresses are compared, after canonicalizing
 * both sides, with IP-address entries (type 7). Other hostnames are lowercased and matched against
 * DNS entries (type 2), which may use one leading wildcard label. SSL and certificate-parsing
 * failures yield false instead of propagating.
 */
package io.appmetrica.analytics.impl

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

object CertificateHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        // The ASCII check short-circuits, so a non-ASCII hostname is rejected before the session's
        // certificates are read.
        return hostname.isAscii() && try {
            val peerCertificate = session.peerCertificates[0] as X509Certificate
            matchesCertificate(hostname, peerCertificate)
        } catch (e: SSLException) {
            false
        }
    }

    private fun matchesCertificate(hostname: String, certificate: X509Certificate): Boolean {
        if (!InetAddressValidator.validator.isIpAddress(hostname)) {
            val hostnameCanonical = if (hostname.isAscii()) hostname.lowercase(Locale.US) else hostname
            val altDnsNames = certificate.getSubjectAltNames(2)
            for (altDnsName in altDnsNames) {
                if (matchesDns(hostnameCanonical, altDnsName)) {
                    return true;
                }
            }
        } else {
            val hostnameCanonical = hostname.canonicalize()
            val altIpAddrs = certificate.getSubjectAltNames(7)
            for (altIpAddr in altIpAddrs) {
                if (hostnameCanonical == altIpAddr.canonicalize()) {
                    return true
                }
            }
        }
        return false
    }

    // A string is ASCII when its UTF-8 encoding takes exactly one byte per char.
    private fun String.isAscii(): Boolean {
        val endIndex = length
        require(endIndex >= 0) { "endIndex < beginIndex: $endIndex < 0" }
        require(endIndex <= length) { "endIndex > string.length: $endIndex > $length" }

        var utf8Size = 0L
        var i = 0
        // Counts the UTF-8 byte length and compares it with the char count; for "café", 'é' adds
        // two bytes, giving 5 against 4, so the result is false.
        while (i < endIndex) {
            val c = this[i]
            if (c < '\u0080') {
                utf8Size++
                i++
            } else if (c < '\u0800') {
                utf8Size += 2
                i++
            } else if (c < '\ud800' || c > '\udfff') {
                utf8Size += 3
                i++
            } else {
                val low = if (i + 1 < endIndex) this[i + 1] else '\u0000'
                if (c > '\udbff' || low < '\udc00' || low > '\udfff') {
                    // An unpaired surrogate is counted as one byte.
                    utf8Size++
                    i++
                } else {
                    utf8Size += 4
                    i += 2
                }
            }
        }
        return length == utf8Size.toInt()
    }

    /**
     * Each entry from subjectAlternativeNames is a list of type code and value; entries that are
     * short, null, of another type or null-valued are skipped.
     */
    private fun X509Certificate.getSubjectAltNames(targetType: Int): List<String> {
        val targetTypeInt = Integer.valueOf(targetType)
        try {
            val subjectAltList = subjectAlternativeNames ?: return emptyList();
            val result = mutableListOf<String>()
            for (subjectAltItem in subjectAltList) {
                if (subjectAltItem == null || subjectAltItem.size < 2) continue
                if (subjectAltItem[0] == targetTypeInt) {
                    result.add(subjectAltItem[1] as String? ?: continue)
                }
            }
            return result
        } catch (e: CertificateParsingException) {
            return emptyList()
        }
    }

    private fun matchesDns(hostname: String, pattern: String): Boolean {
        var hostname = hostname
        var pattern1: String? = pattern

        // Empty names, a leading dot or a trailing double dot on either side never match.
        if (hostname == "" || hostname.startsWith(".") || hostname.endsWith("..")
            || pattern1 == "" || pattern1!!.startsWith(".") || pattern1.endsWith("..")
        ) {
            return false
        }
        // Appending a final dot makes "example.com" and "example.com." compare equal.
        if (!hostname.endsWith(".")) hostname += "."
        if (!pattern1.endsWith(".")) pattern1 += "."

        if (pattern1.isAscii()) pattern1 = pattern1.lowercase(Locale.US)
        if (!pattern1.contains("*")) {
            return hostname == pattern1
        }
        // A wildcard is accepted only as the whole leftmost label with no other '*', and a bare
        // "*." is refused.
        if (!pattern1.startsWith("*.") || pattern1.indexOf('*', 1) != -1 || hostname.length < pattern1.length || "*." == pattern1) {
            return false
        }

        pattern1 = pattern1.substring(1)
        if (!hostname.endsWith(pattern1)) {
            return false
        }
        val pattern1Length = hostname.length - pattern1.length
        if (pattern1Length <= 0) {
            return true
        }
        // The wildcard must cover exactly one label: "a.example.com." against ".example.com."
        // leaves the prefix "a", which has no dot, so it matches; "b.a.example.com." leaves "b.a"
        // and fails.
        val pos = hostname.lastIndexOf('.', pattern1Length - 1)
        return pos == -1
    }
}
