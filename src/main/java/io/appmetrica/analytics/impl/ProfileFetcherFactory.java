/*
 * Provider2 implementation shared as a lazily created singleton. Each get call builds a new
 * ProfileFetcher instead of reusing one.
 */
package io.appmetrica.analytics.impl;

public final class ProfileFetcherFactory implements Provider2 {

    public static final class SingletonHolder {
        /**
         * Built on the first getInstance call, when SingletonHolder is first initialised. JVM
         * class initialisation ensures it is created once, even under concurrent first calls.
         */
        static final ProfileFetcherFactory INSTANCE = new ProfileFetcherFactory();

        private SingletonHolder() {
        }
    }

    public static ProfileFetcherFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ProfileFetcher create() {
        return new ProfileFetcher();
    }

    @Override
    public ProfileFetcher get() {
        return create();
    }
}
