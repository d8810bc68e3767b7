/*
 * Serves as a shared ValueSource over a ValueHolder built with a DefaultValueFactory; get casts
 * the held value to ProvidedValue.
 */
package io.appmetrica.analytics.impl;

public final class ProviderHolder2 implements ValueSource {

    public static final ProviderHolder2 instance = new ProviderHolder2();
    public final ValueHolder delegate;

    public ProviderHolder2() {
        DefaultValueFactory factory = new DefaultValueFactory();
        this.delegate = new ValueHolder(factory);
    }

    @Override
    public final Object get() {
        return (ProvidedValue) delegate.value;
    }
}
