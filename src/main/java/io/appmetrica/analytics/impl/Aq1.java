package io.appmetrica.analytics.impl;

/** Each call to {@link #get()} constructs a new {@link zq1} via {@link #c()}. */
public final class Aq1 implements Vd1<zq1> {

    public static zq1 c() {
        return new zq1();
    }

    @Override
    public zq1 get() {
        return c();
    }

    public static Aq1 a() {
        return a.a;
    }

    public static final class a {
        static final Aq1 a = new Aq1();

        private a() {
        }
    }
}
