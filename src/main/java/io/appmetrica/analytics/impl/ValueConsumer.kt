/*
 * A single-method interface that takes one value, so a lambda can implement it.
 */
package io.appmetrica.analytics.impl

public fun interface ValueConsumer<T> {

    public fun accept(t: T)
}
