/*
 * A deferred factory: each invoke() builds a new ProviderRegistry.Entry, an inner class bound to
 * the captured registry, from the stored ProviderFactory6 and IdentityFilter.
 */
package io.appmetrica.analytics.impl;

import kotlin.jvm.functions.Function0;

public final class ProviderInvoker implements Function0 {

    public final ProviderRegistry outer;
    public final ProviderFactory6 context;
    public final CollectionFilter.IdentityFilter factory;

    public ProviderInvoker(ProviderRegistry outer, ProviderFactory6 context, CollectionFilter.IdentityFilter factory) {
        this.outer = outer;
        this.context = context;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        return this.outer.new Entry(this.context, this.factory);
    }
}
