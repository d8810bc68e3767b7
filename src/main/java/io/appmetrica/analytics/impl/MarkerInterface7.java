/*
 * Declares an empty marker interface with no members.
 */
package io.appmetrica.analytics.impl;

public interface MarkerInterface7 {}
