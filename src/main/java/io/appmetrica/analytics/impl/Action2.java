/*
 * A callback that takes nothing and returns nothing, run on demand.
 */
package io.appmetrica.analytics.impl;

public interface Action2 {
    void run();
}
