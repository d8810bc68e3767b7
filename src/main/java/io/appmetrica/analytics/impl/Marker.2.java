package io.appmetrica.analytics.impl;

/**
 * Interface with no methods; implementing it only tags a type.
 */
public interface Marker {}
