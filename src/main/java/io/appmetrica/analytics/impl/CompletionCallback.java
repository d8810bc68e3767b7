/*
 * Declares one callback method, onComplete, that takes no arguments and returns nothing.
 */
package io.appmetrica.analytics.impl;

public interface CompletionCallback {
    void onComplete();
}
