/*
 * Holds an Rp1.a builder pre-filled with the given Uri. The owner is only dereferenced through
 * getClass(), so a null owner throws NullPointerException.
 */
package io.appmetrica.analytics.impl;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public final class UriRequest {
    public static final AtomicInteger idCounter = new AtomicInteger();
    public final Rp1.a requestBuilder;

    public UriRequest(T61 owner, Uri uri) {
        owner.getClass();
        Rp1.a builder = new Rp1.a();
        builder.a = uri;
        this.requestBuilder = builder;
    }
}
