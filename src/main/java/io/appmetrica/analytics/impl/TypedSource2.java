/*
 * Combines TypedSource and Disposable into one type with no members of its own.
 */
package io.appmetrica.analytics.impl;

public interface TypedSource2<T> extends TypedSource<T>, Disposable {
}
