/*
 * Singleton Provider2 whose get returns a new HPObject on each call; the instance sits in a nested
 * holder class, so it is created when getInstance first touches Holder.
 */
package io.appmetrica.analytics.impl;

public final class HPProviderFactory implements Provider2 {

    public static final class Holder {
        static final HPProviderFactory INSTANCE = new HPProviderFactory();

        private Holder() {
        }
    }

    public static HPObject newHP() {
        return new HPObject();
    }

    public static HPProviderFactory getInstance() {
        return Holder.INSTANCE;
    }

    @Override // io.appmetrica.analytics.impl.Provider2
    public HPObject get() {
        return newHP();
    }
}
