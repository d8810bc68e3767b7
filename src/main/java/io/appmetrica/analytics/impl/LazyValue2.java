/*
 * Marker interface that extends LazyProvider without adding any members.
 */
package io.appmetrica.analytics.impl;

public interface LazyValue2<T> extends LazyProvider<T> {
}
