/*
 * Self-typed base requiring a type descriptor plus two ways to combine with another, possibly
 * null, instance.
 */
package io.appmetrica.analytics.impl

abstract class Combinable<T : Combinable<out T>> {

    abstract fun getFlow(): TypeDescriptor<out T>
    abstract fun compose(other: Combinable<*>?): CombineResult
    abstract fun combineWith(other: Combinable<*>?): CombineResult?

}
