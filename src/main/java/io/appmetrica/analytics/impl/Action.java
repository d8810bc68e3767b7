/*
 * Callback contract whose perform() runs one action that takes no arguments and returns nothing.
 */
package io.appmetrica.analytics.impl;

public interface Action {
    void perform();
}
