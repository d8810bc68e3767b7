/*
 * A single-method callback that receives a CallbackResult.
 */
package io.appmetrica.analytics.impl;

public interface ResultCallback2 {
    void accept(CallbackResult result);
}
