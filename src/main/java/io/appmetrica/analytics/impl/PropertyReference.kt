/*
 * Kotlin property reference that can also be called as a function from receiver T to value V.
 */
package io.appmetrica.analytics.impl

import kotlin.reflect.KProperty

interface PropertyReference<T, V> : KProperty<V>, Function1<T, V> {


    fun getDelegate(receiver: T): Any?

    fun get(receiver: T): V


    override val getter: Getter<T, V>


    interface Getter<T, V> : KProperty.Getter<V>, Function1<T, V>
}
