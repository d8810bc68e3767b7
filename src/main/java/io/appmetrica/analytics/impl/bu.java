/*
 * Marker interface with no members, so implementing it adds no methods to provide.
 */
package io.appmetrica.analytics.impl;

public interface bu {
}
