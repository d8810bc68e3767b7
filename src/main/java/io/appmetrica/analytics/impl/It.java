/*
 * Provider that returns a new Ht on every get(). The provider itself is a lazily initialised
 * singleton held in the nested Holder class.
 */
package io.appmetrica.analytics.impl;

public final class It implements Vd1 {
    public static It getInstance() {
        return Holder.INSTANCE;
    }

    public static Ht create() {
        return new Ht();
    }

    @Override
    public Ht get() {
        return create();
    }

    public static final class Holder {
        static final io.appmetrica.analytics.impl.It INSTANCE = new io.appmetrica.analytics.impl.It();

        private Holder() {
        }
    }
}
