/*
 * Readable and mutable property whose setter is also callable as a one-argument function.
 */
package io.appmetrica.analytics.impl

internal interface ValueProvider2<V> : PropertyGetter<V>, MutableProperty<V> {

    val setter: Setter<V>

    interface Setter<V> : MutableProperty.ValueSetter<V>, Function1<V, Unit>
}
