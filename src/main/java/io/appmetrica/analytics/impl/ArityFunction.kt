/*
 * A function type that also reports its arity as an integer.
 */
package io.appmetrica.analytics.impl

interface ArityFunction<out R> : Function<R> {
    val arity: Int
}
