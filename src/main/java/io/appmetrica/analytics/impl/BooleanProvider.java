/*
 * Answers the condition by reading DefaultFlags.isEnabled afresh on every call.
 */
package io.appmetrica.analytics.impl;

public final class BooleanProvider implements BooleanCondition {
    @Override
    public final boolean getAsBoolean() {
        return DefaultFlags.isEnabled();
    }
}
