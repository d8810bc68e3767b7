/*
 * Empty deprecated marker interface; it declares no members to implement.
 */
package io.appmetrica.analytics.impl;

@Deprecated
public interface DeprecatedMarker {
}
