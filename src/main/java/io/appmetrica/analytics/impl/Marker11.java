/*
 * Empty marker interface that declares no methods and serves only as a type.
 */
package io.appmetrica.analytics.impl;

public interface Marker11 {
}
