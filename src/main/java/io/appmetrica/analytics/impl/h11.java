/*
 * Declares a single callback, onCanceled, which takes no arguments and returns nothing.
 */
package io.appmetrica.analytics.impl;

public interface h11 {

    void onCanceled();
}
