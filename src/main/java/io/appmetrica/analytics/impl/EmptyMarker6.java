/*
 * Marker interface with no methods, usable only as a type tag.
 */
package io.appmetrica.analytics.impl;

public interface EmptyMarker6 {}
