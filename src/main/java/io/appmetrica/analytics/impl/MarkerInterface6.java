/*
 * Declares an empty interface with no methods or constants.
 */
package io.appmetrica.analytics.impl;

public interface MarkerInterface6 {
}
