/*
 * Provider whose get returns a new ProvidedInstance on every call; the shared ProviderImpl comes
 * from a holder class.
 */
package io.appmetrica.analytics.impl;

public final class ProviderImpl implements Provider2 {
    @Override // io.appmetrica.analytics.impl.Provider2
    public ProvidedInstance get() {
        return createInstance();
    }

    public static ProviderImpl getInstance() {
        return Holder.INSTANCE;
    }

    public static ProvidedInstance createInstance() {
        return new ProvidedInstance();
    }

    /**
     * The holder delays creating the singleton until getInstance first runs, and the JVM
     * initializes it only once even across threads.
     */
    public static final class Holder {
        static final ProviderImpl INSTANCE = new ProviderImpl();

        private Holder() {
        }
    }
}
