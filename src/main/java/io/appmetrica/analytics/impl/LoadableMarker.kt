package io.appmetrica.analytics.impl

/**
 * Marker interface with no members; types take part only by implementing it.
 */
public interface LoadableMarker
