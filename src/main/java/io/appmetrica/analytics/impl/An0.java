package io.appmetrica.analytics.impl;

/** Provider that wraps the value of a delegate provider into a new {@link zn0}. */
public final class An0 implements Vd1<zn0> {
    private final Vd1<Et0> a;

    public An0(Vd1<Et0> delegate) {
        this.a = delegate;
    }

    public static An0 a(Ud1<Et0> source) {
        return new An0(Xd1.a(source));
    }

    public static An0 b(Vd1<Et0> delegate) {
        return new An0(delegate);
    }

    public static zn0 d(Et0 value) {
        return new zn0(value);
    }

    @Override
    public zn0 get() {
        return d(this.a.get());
    }
}
