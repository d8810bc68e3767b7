/*
 * Functional interface that tests one item, so a lambda can implement it.
 */
package io.appmetrica.analytics.impl

public fun interface ItemPredicate<T> {
  public fun test(item: T): Boolean
}
