/*
 * Provider that builds a new InstallerSourceResolver on each get() call, from whatever Context the
 * wrapped provider returns at that moment. create and createLazy only wrap a plain or lazy Context
 * provider, while createFromContext skips the provider.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

public final class ContextBoundFactory implements Provider2<InstallerSourceResolver> {
    private final Provider2<Context> provider;

    public ContextBoundFactory(Provider2<Context> provider) {
        this.provider = provider;
    }

    public static ContextBoundFactory createLazy(LazyProvider<Context> lazyProvider) {
        return new ContextBoundFactory(Providers.fromLazy(lazyProvider));
    }

    public static ContextBoundFactory create(Provider2<Context> provider) {
        return new ContextBoundFactory(provider);
    }

    public static InstallerSourceResolver createFromContext(Context context) {
        return new InstallerSourceResolver(context);
    }

    @Override
    public InstallerSourceResolver get() {
        return createFromContext(provider.get());
    }
}
