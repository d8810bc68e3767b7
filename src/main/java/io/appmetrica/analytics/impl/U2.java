/*
 * Abstract base that keeps an n2 and derives a new An from an input, the previous An and options.
 */
package io.appmetrica.analytics.impl;

public abstract class U2 {

    public final n2 a;

    public abstract An a(yn input, An previous, m2 options);

    public U2(n2 context) {
        this.a = context;
    }
}
