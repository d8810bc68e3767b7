/*
 * Accepts a TLS host only when it matches the fixed URL's host and the platform's default verifier
 * also accepts the session.
 */
package io.appmetrica.analytics.impl;

import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class UrlHostnameVerifier implements HostnameVerifier {
    public final URL url;

    public UrlHostnameVerifier(URL url) {
        this.url = url;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession sSLSession) {
        // String.equals is case-sensitive, so a host differing only in case is rejected. Because
        // of the &&, the default verifier is not consulted when the hosts differ.
        return str.equals(this.url.getHost()) && HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }
}
