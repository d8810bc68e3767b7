/*
 * Provides CarFilterMapper2 instances: getInstance returns one shared factory created on first use
 * through the nested Holder, while create and get build a new mapper on each call.
 */
package io.appmetrica.analytics.impl;

public final class CarFilterMapperFactory implements Provider2 {

    public static final class Holder {
        static final CarFilterMapperFactory INSTANCE = new CarFilterMapperFactory();

        private Holder() {
        }
    }

    public static CarFilterMapperFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static CarFilterMapper2 create() {
        return new CarFilterMapper2();
    }

    @Override
    public CarFilterMapper2 get() {
        return create();
    }
}
