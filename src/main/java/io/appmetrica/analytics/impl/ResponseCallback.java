/*
 * Receives one request's URL, status code, any IOException, body bytes and headers.
 */
package io.appmetrica.analytics.impl;

import java.io.IOException;
import java.util.Map;

public interface ResponseCallback {
    void onResponse(String url, int code, IOException exception, byte[] data, Map headers);
}
