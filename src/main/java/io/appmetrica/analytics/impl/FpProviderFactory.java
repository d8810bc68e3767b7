/*
 * A provider that, on each get, takes a Repository from an inner provider and wraps it in a new
 * RepoDelegate. The static methods build it from a Provider2 or a SourceProvider.
 */
package io.appmetrica.analytics.impl;

public final class FpProviderFactory implements Provider2
{
    private final Provider2<Repository> provider;

    public FpProviderFactory(Provider2<Repository> vp)
    {
        provider = vp;
    }

    /**
     * A SourceProvider is first adapted with Providers.toProvider so that get can call it like any
     * Provider2.
     */
    public static FpProviderFactory create(SourceProvider<Repository> vp)
    {
        return new FpProviderFactory(Providers.toProvider(vp));
    }

    public static FpProviderFactory createFrom(Provider2<Repository> vp)
    {
        return new FpProviderFactory(vp);
    }

    public static RepoDelegate provideInstance(Repository fp)
    {
        return new RepoDelegate(fp);
    }

    @Override
    public RepoDelegate get()
    {
        // Nothing is cached: each call asks the inner provider again and returns a fresh delegate.
        return provideInstance(provider.get());
    }
}
