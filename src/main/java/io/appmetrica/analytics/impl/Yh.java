/*
 * a() reports the f() result read through the b member of the stored mc.
 */
package io.appmetrica.analytics.impl;

public final class Yh implements Ak {

    public final mc a;

    public Yh(mc source) {
        this.a = source;
    }

    public final boolean a() {
        return this.a.b.f();
    }
}
