/*
 * Visits supertypes. For each supertype other than owner whose containing scope is a
 * TaskDispatcherBase, it adds collector's results to collected and returns false, and otherwise it
 * returns true. computeResult returns Unit, so results remain only in collected.
 */
package io.appmetrica.analytics.impl

class SupertypeCollector(
    val owner: ClassDescriptorBuilder,
    val collected: LinkedHashSet<Any>,
    val collector: (MemberScope) -> Collection<Any>
) :
    CollectorBase() {

    override fun computeResult(): Unit =
        Unit

    override fun visitSupertype(supertype: Any): Boolean {
        // A supertype that is not a ClassDescriptor throws ClassCastException here.
        val descriptor = supertype as ClassDescriptor
        if (supertype !== owner) {
            val scope = descriptor.containingScope()
            if (scope is TaskDispatcherBase) {
                collected.addAll(collector(scope))
                return false
            }
        }
        return true
    }
}
