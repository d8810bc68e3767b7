/*
 * Declares a public interface that has no methods or constants.
 */
package io.appmetrica.analytics.impl;

public interface EmptyMarker13 {}
