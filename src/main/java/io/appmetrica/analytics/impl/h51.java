/*
 * Lazily created singleton, held in a nested class until a() is first called, whose get() returns
 * a new g51 on every call.
 */
package io.appmetrica.analytics.impl;

public final class h51 implements Vd1 {

    public static final class a {
        static final h51 a = new h51();

        private a() {
        }
    }

    public static h51 a() {
        return a.a;
    }

    @Override
    public g51 get() {
        return c();
    }

    public static g51 c() {
        return new g51();
    }
}
