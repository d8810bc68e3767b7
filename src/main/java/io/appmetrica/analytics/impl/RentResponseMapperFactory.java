/*
 * Provider singleton held in Holder, which is initialized the first time getInstance touches it.
 * get returns a new RentResponseMapper2 on every call rather than a shared one.
 */
package io.appmetrica.analytics.impl;

public final class RentResponseMapperFactory implements Provider2 {
    public static final class Holder {
        static final RentResponseMapperFactory INSTANCE = new RentResponseMapperFactory();

        private Holder() {}
    }

    public static RentResponseMapperFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static RentResponseMapper2 create() {
        return new RentResponseMapper2();
    }

    @Override
    public RentResponseMapper2 get() {
        return create();
    }
}
