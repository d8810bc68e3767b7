/*
 * A LookupFactory whose create ignores both arguments and returns null on every call.
 */
package io.appmetrica.analytics.impl;

public final class NullFactory implements LookupFactory {
    public NullFactory() {
    }

    @Override // io.appmetrica.analytics.impl.LookupFactory
    public final LookupResult create(Integer num, String str) {
        return null;
    }
}
