/*
 * Callback contract with one method, onEvent, that takes no arguments.
 */
package io.appmetrica.analytics.impl;

public interface Callback3 {

    void onEvent();
}
