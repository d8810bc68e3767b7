/*
 * StringMapper that returns its input unchanged, including null.
 */
package io.appmetrica.analytics.impl;

public final class IdentityStringMapper implements StringMapper {

    @Override
    public final String map(final String from) {
        return from;
    }
}
