/*
 * The provider's singleton is created lazily by the holder-class idiom on the first getInstance
 * call. Each get call still builds a new ProvidedInstance rather than returning a cached one.
 */
package io.appmetrica.analytics.impl;

public final class ProvidedInstanceFactory implements InstanceProvider {

    public static final class InstanceHolder {

        static final ProvidedInstanceFactory INSTANCE = new ProvidedInstanceFactory();

        private InstanceHolder() {
        }
    }

    public static ProvidedInstanceFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProvidedInstance create() {
        return new ProvidedInstance();
    }

    @Override
    public ProvidedInstance get() {
        return create();
    }
}
