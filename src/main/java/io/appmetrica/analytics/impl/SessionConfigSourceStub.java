/*
 * Implements SessionStateProvider with methods that each throw NullPointerException, so none of
 * its three getters returns a value.
 */
package io.appmetrica.analytics.impl;

public final class SessionConfigSourceStub implements SessionStateProvider {
    @Override
    public final boolean isActive() {
        throw null;
    }

    @Override
    public final int getRetryCount() {
        throw null;
    }

    @Override
    public final SessionConfigSource getSessionConfigSource() {
        throw null;
    }
}
