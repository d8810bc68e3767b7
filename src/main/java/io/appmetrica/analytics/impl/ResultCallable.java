package io.appmetrica.analytics.impl;

import java.util.concurrent.Callable;

/**
 * Adds nothing to Callable; it only gives the type its own name.
 */
public interface ResultCallable<T> extends Callable<T> {
}
