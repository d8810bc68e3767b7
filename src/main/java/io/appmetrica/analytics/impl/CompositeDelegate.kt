/*
 * Forwards every Delegate call to each element of delegates, in iteration order. The void dispatch
 * methods pass the same arguments to each delegate. dispatchB chains the attributes through the
 * delegates, so each one receives the previous one's output. The collect methods join every
 * delegate's list into a new ArrayList. With no delegates, dispatches do nothing, dispatchB
 * returns its input unchanged, and collects return empty lists.
 */
package io.appmetrica.analytics.impl

class CompositeDelegate(val delegates: EmptyLists) : Delegate {
    override fun dispatchA(builder: ClassDescriptorBuilder, name: Name, list: ArrayList<Any?>, scopeHolder: CoroutineScopeHolder) {
        delegates.forEach { it.dispatchA(builder, name, list, scopeHolder) }
    }

    override fun dispatchB(descriptor: ClassDescriptor, attributes: TypeAttributes, scopeHolder: CoroutineScopeHolder): TypeAttributes {
        var result = attributes
        // This is a fold. With delegates d1 and d2 the result is d2.dispatchB(descriptor,
        // d1.dispatchB(descriptor, attributes, scopeHolder), scopeHolder), so reordering delegates
        // can change the outcome.
        delegates.forEach { result = it.dispatchB(descriptor, result, scopeHolder) }
        return result
    }

    override fun collectC(descriptor: ClassDescriptor, scopeHolder: CoroutineScopeHolder): ArrayList<Any?> {
        val result = arrayListOf<Any?>()
        // Results keep delegate order and are not deduplicated. Lists [a] and [b, c] give [a, b,
        // c].
        delegates.forEach { result.addAllFromIterable(it.collectC(descriptor, scopeHolder)) }
        return result
    }

    override fun dispatchD(descriptor: ClassDescriptor, name: Name, member: ClassMember, scopeHolder: CoroutineScopeHolder) {
        delegates.forEach { it.dispatchD(descriptor, name, member, scopeHolder) }
    }

    override fun dispatchE(descriptor: ClassDescriptor, list: ArrayList<Any?>, scopeHolder: CoroutineScopeHolder) {
        delegates.forEach { it.dispatchE(descriptor, list, scopeHolder) }
    }

    override fun collectF(descriptor: ClassDescriptor, scopeHolder: CoroutineScopeHolder): ArrayList<Any?> {
        val result = arrayListOf<Any?>()
        delegates.forEach { result.addAllFromIterable(it.collectF(descriptor, scopeHolder)) }
        return result
    }

    override fun dispatchG(descriptor: ClassDescriptor, name: Name, list: ArrayList<Any?>, scopeHolder: CoroutineScopeHolder) {
        delegates.forEach { it.dispatchG(descriptor, name, list, scopeHolder) }
    }

    override fun collectH(builder: ClassDescriptorBuilder, scopeHolder: CoroutineScopeHolder): ArrayList<Any?> {
        val result = arrayListOf<Any?>()
        delegates.forEach { result.addAllFromIterable(it.collectH(builder, scopeHolder)) }
        return result
    }
}
