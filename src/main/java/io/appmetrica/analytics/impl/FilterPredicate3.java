/*
 * Generic ei0 subtype declaring one boolean test per value.
 */
package io.appmetrica.analytics.impl;

public interface FilterPredicate3<T> extends ei0<T> {

    boolean test(T t);
}
