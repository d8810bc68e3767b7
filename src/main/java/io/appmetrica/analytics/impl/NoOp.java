/*
 * Holds one static method that does nothing when called.
 */
package io.appmetrica.analytics.impl;

public final class NoOp {
    public static void doNothing() {
        // intentionally empty
    }
}
