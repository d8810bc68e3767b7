/*
 * Declares an interface with no methods, so implementing it adds a type tag and no behaviour.
 */
package io.appmetrica.analytics.impl;

public interface Marker5 {
}
