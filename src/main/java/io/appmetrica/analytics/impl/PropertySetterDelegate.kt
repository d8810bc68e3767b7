/*
 * A property implementation that can also be written through ValueMutator. Writes go from set to a
 * SetterCall accessor, which is created lazily and shared. That accessor reports this delegate as
 * both its descriptor and its property, and its invoke forwards back to set.
 */
package io.appmetrica.analytics.impl

class PropertySetterDelegate<T, V> : PropertyImpl<T, V>, ValueMutator<T, V> {
    /**
     * Built on the first accessor() call through LazyFactory in PUBLICATION mode, then reused for
     * every later write.
     */
    val lazyCall: Lazy2<SetterCall<T, V>> = LazyFactory.create(LazyMode.PUBLICATION) { SetterCall(this) }

    constructor(
        container: DeclarationOwner,
        name: String,
        signature: String,
        boundReceiver: Any?
    ) : super(container, name, signature, boundReceiver)

    /**
     * Ties the setter accessor to its owner; both overridden owner views return that same
     * delegate.
     */
    class SetterCall<T, V>(val owner: PropertySetterDelegate<T, V>) : BaseProperty.Accessor<V>(),
        ValueMutator.ValueMutatorFunction {

        override val ownerDescriptor: ReflectedProperty
            get() = owner

        override val ownerProperty: BaseProperty
            get() = owner

        // Forwards straight to the owning delegate's set.
        override fun invoke(receiver: T, value: V) {
            owner.set(receiver, value)
        }
    }

    constructor(container: DeclarationOwner, descriptor: PropertyInfo) : super(container, descriptor)

    override fun accessor(): SetterCall<T, V> {
        return lazyCall.getValue()
    }

    /**
     * Every write goes through the shared accessor's call instead of storing the value here.
     */
    override fun set(receiver: T, value: V) {
        accessor().call(receiver, value)
    }
}
