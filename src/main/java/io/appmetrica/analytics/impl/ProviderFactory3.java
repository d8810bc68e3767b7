/*
 * Wraps a RequestRepository provider so that each get() fetches a repository and returns a new
 * RequestRepositoryAdapter around it. create adapts a SourceProvider first, while wrap takes an
 * InstanceProvider as it is.
 */
package io.appmetrica.analytics.impl;

public final class ProviderFactory3 implements InstanceProvider {

    private final InstanceProvider<RequestRepository> provider;

    public ProviderFactory3(InstanceProvider<RequestRepository> provider) {
        super();
        this.provider = provider;
    }

    public static ProviderFactory3 create(SourceProvider<RequestRepository> source) {
        return new ProviderFactory3(ProviderAdapters.asProvider(source));
    }

    public static ProviderFactory3 wrap(InstanceProvider<RequestRepository> provider) {
        return new ProviderFactory3(provider);
    }

    public static RequestRepositoryAdapter createValue(RequestRepository repository) {
        return new RequestRepositoryAdapter(repository);
    }

    @Override
    public RequestRepositoryAdapter get() {
        return ProviderFactory3.createValue(this.provider.get());
    }
}
