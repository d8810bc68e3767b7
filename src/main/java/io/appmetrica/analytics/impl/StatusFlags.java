/*
 * Declares two boolean status checks: finished and ready.
 */
package io.appmetrica.analytics.impl;

public interface StatusFlags {
    boolean isFinished();

    boolean isReady();
}
