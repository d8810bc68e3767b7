/*
 * Extends a property reference and value provider with a set operator that takes a receiver and a
 * new value. Its function form takes both and returns Unit.
 */
package io.appmetrica.analytics.impl

public interface ValueMutator<T, V: Any?> : PropertyReference<T, V>, ValueProvider<V> {
    override fun getFunction(): ValueMutatorFunction<T, V>
    public operator fun set(thisRef: T, value: V)

    public interface ValueMutatorFunction<T, V: Any?> : ValueProviderFunction<V>, Function2<T, V, Unit>
}
