/*
 * Declares no members, so implementing it only tags a type.
 */
package io.appmetrica.analytics.impl;

public interface Marker12 {
}
