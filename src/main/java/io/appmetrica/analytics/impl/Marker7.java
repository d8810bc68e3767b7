/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package io.appmetrica.analytics.impl;

public interface Marker7 {
}
