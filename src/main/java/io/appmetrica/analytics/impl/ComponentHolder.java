/*
 * Anything that hands out a component of type C.
 */
package io.appmetrica.analytics.impl;

public interface ComponentHolder<C> {
    C getComponent();
}
