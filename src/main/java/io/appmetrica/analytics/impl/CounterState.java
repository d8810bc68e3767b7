/*
 * Abstract pair of queries, an active flag and a count, left to subclasses.
 */
package io.appmetrica.analytics.impl;

public abstract class CounterState {

    public abstract boolean isActive();

    public abstract int getCount();
}
