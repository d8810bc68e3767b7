/*
 * Provider of ProvidedComponent built over a provider of ComponentDependency.
 */
package io.appmetrica.analytics.impl;

public final class ProvidedComponentProvider implements Provider2 {
    private final Provider2<ComponentDependency> delegate;

    public ProvidedComponentProvider(Provider2<ComponentDependency> delegate) {
        this.delegate = delegate;
    }

    /**
     * Adapts a LazyProvider through Providers.asProvider.
     */
    public static ProvidedComponentProvider create(LazyProvider<ComponentDependency> delegate) {
        return new ProvidedComponentProvider(Providers.asProvider(delegate));
    }

    public static ProvidedComponentProvider wrap(Provider2<ComponentDependency> delegate) {
        return new ProvidedComponentProvider(delegate);
    }

    public static ProvidedComponent newInstance(ComponentDependency dependency) {
        return new ProvidedComponent(dependency);
    }

    @Override
    public ProvidedComponent get() {
        // Each call fetches the dependency again and builds a new ProvidedComponent; nothing is
        // cached here.
        return newInstance(this.delegate.get());
    }
}
