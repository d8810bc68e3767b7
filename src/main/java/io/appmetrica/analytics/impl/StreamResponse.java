/*
 * la2 subtype exposing status code, headers, trailers and body, and writing itself to an m92.
 */
package io.appmetrica.analytics.impl;

import java.io.IOException;

public interface StreamResponse extends la2 {

    int getStatusCode();

    ja2 getHeaders();

    ja2 getTrailers();

    k92 getBody();

    void writeTo(m92 sink) throws IOException;

}
