/*
 * Property reference that creates its Getter and its delegate lazily on first use. PUBLICATION
 * mode lets racing threads each run an initializer, but every caller then sees the first value
 * stored. get, invoke, getter and getterInstance all use that one Getter. get and invoke return
 * its call() result, and getDelegate caches computeDelegate's result, null included.
 */
package io.appmetrica.analytics.impl

import kotlin.LazyThreadSafetyMode
import kotlin.Lazy
import kotlin.lazy

open class LazyPropertyReference<out V> : BaseProperty<V>, PropertyGetter<V> {

    private val getterLazy: Lazy<Getter<V>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        Getter(this)
    }

    private val delegateLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        computeDelegate()
    }

    class Getter<out R>(override val property: LazyPropertyReference<R>) : BaseProperty.Getter<R>(), PropertyGetter.Getter<R> {

        override operator fun invoke(): R = property.get()
    }

    constructor(container: DeclarationContainer, reference: GeoGeneric) : super(container, reference)

    constructor(container: DeclarationContainer, name: String, signature: String, boundReceiver: Any?) : super(container, name, signature, null, boundReceiver)

    final override fun getterInstance(): BaseProperty.Getter<V> = getterLazy.value

    final override fun get(): V = getterLazy.value.call()

    final override fun getDelegate(): Any? = delegateLazy.value

    final override operator fun invoke(): V = get()

    final override val getter: PropertyGetter.Getter<V>
        get() = getterLazy.value
}
