/*
 * Builds a new ModelRequestHandler on each get call, around whatever StateRepo of
 * GeozoneGroupEntity the wrapped provider returns at that moment. fromRaw first adapts a
 * LazyProvider through ProviderAdapters, while wrap and the constructor take a DependencyProvider
 * as it is.
 */
package io.appmetrica.analytics.impl;

public final class GeneratorProvider implements DependencyProvider {
    private final DependencyProvider<StateRepo<GeozoneGroupEntity>> provider;

    public GeneratorProvider(DependencyProvider<StateRepo<GeozoneGroupEntity>> provider) {
        this.provider = provider;
    }

    public static GeneratorProvider fromRaw(LazyProvider<StateRepo<GeozoneGroupEntity>> lazyProvider) {
        return new GeneratorProvider(ProviderAdapters.adapt(lazyProvider));
    }

    public static GeneratorProvider wrap(DependencyProvider<StateRepo<GeozoneGroupEntity>> provider) {
        return new GeneratorProvider(provider);
    }

    public static ModelRequestHandler of(StateRepo<GeozoneGroupEntity> repo) {
        return new ModelRequestHandler(repo);
    }

    @Override
    public ModelRequestHandler get() {
        return of(this.provider.get());
    }
}
