/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package io.appmetrica.analytics.impl;

public interface MarkerInterface4 {
}
