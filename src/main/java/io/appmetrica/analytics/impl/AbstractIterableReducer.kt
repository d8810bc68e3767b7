/*
 * Abstract base whose subclasses push input into a sink and fold iterators into one value.
 */
package io.appmetrica.analytics.impl

abstract class AbstractIterableReducer<T> {
    abstract fun accept(input: Any?, out: ReducerSink)
    abstract fun collect(it: Iterator<*>, ctx: ReducerContext): Any?
}
