/*
 * Acts as an inactive StateProvider: isActive is false, and getSession and getState both return
 * null, so callers must null-check.
 */
package io.appmetrica.analytics.impl;

public final class NullStateProvider implements StateProvider {
    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final SessionInfo getSession() {
        return null;
    }

    @Override
    public final StateInfo getState() {
        return null;
    }
}
