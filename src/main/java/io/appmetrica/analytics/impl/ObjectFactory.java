/*
 * Singleton Vd1, created when getInstance first loads the nested holder class, whose get returns a
 * new jY0 on every call.
 */
package io.appmetrica.analytics.impl;

public final class ObjectFactory implements Vd1 {

    public static final class Holder {

        static final ObjectFactory INSTANCE = new ObjectFactory();

        private Holder() {}
    }

    public static ObjectFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static jY0 createHolder() {
        return new jY0();
    }

    @Override
    public jY0 get() {
        return createHolder();
    }
}
