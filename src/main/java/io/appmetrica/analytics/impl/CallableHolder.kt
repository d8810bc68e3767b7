/*
 * Keeps one lazily created Invoker for this holder and exposes it as callable. PUBLICATION mode
 * lets racing threads each build an Invoker, but only the first one stored is kept.
 */
package io.appmetrica.analytics.impl

class CallableHolder<D, E, V>(
    thisRef: OwnerContainer,
    default: PropertyInfo
) : TwoReceiverProperty<D, E, V>(thisRef, default), MutableTwoReceiverProperty<D, E, V> {

    val _callable: Lazy<Invoker<D, E, V>> = lazy(LazyThreadSafetyMode.PUBLICATION) { Invoker(this) }

    override val callable: Invoker<D, E, V> get() = _callable.value

    class Invoker<D, E, V>(val container: CallableHolder<D, E, V>) : BaseProperty.Setter<V>(),
        TernaryFunction<D, E, V, Unit> {

        override fun invoke(p1: D, p2: E, p3: V) {
            container._callable.value.call(p1, p2, p3)
        }

        /**
         * The Invoker reports its holder as its owning property.
         */
        override fun getOwner(): BaseProperty<*> {
            return container
        }
    }
}
