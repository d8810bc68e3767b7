/*
 * Singleton provider whose get builds a new ServiceComponent on every call. The singleton itself
 * is created lazily, when Holder is first loaded through getInstance.
 */
package io.appmetrica.analytics.impl;

public final class ServiceComponentProvider implements Provider2 {

    public static final class Holder {
        static final ServiceComponentProvider INSTANCE = new ServiceComponentProvider();

        private Holder() {
        }
    }

    public static ServiceComponentProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static ServiceComponent createComponent() {
        return new ServiceComponent();
    }

    @Override
    public ServiceComponent get() {
        return createComponent();
    }
}
