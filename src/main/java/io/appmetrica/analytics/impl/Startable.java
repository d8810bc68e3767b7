/*
 * Two-method lifecycle contract with start and stop, taking no arguments.
 */
package io.appmetrica.analytics.impl;

public interface Startable {
    void start();
    void stop();
}
