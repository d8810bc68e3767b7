/*
 * Wraps another scope and, for each lookup, takes the results from the delegating base and passes
 * them through groupEquivalent with a key chosen per kind of lookup. The companion builds a scope
 * from a collection: it maps and flattens the entries, then wraps the result in CompositeScope
 * only when more than one entry remains.
 */
package io.appmetrica.analytics.impl

class CompositeScope(@JvmField val scope: WQ0) : DelegatingScope() {

    override fun e(name: MU0, location: jL0): Collection<Wy1> {
        return groupEquivalent(super.e(name, location), cr.l)
    }

    override fun f(name: MU0, location: eX0): Collection<Any?> {
        return groupEquivalent(super.f(name, location), r40.i)
    }

    override fun g(
        kindFilter: q40,
        nameFilter: (MU0) -> Boolean,
    ): Collection<S10> {
        val descriptors = super.g(kindFilter, nameFilter)
        val classDescriptors = ArrayList<S10>()
        val nonClassDescriptors = ArrayList<S10>()
        for (element in descriptors) {
            // Only RI elements go through groupEquivalent; every other element is appended after
            // them unchanged, so the RI results come first in the returned list.
            if ((element is RI)) {
                classDescriptors.add(element as RI)
            } else {
                nonClassDescriptors.add(element)
            }
        }
        return groupEquivalent(classDescriptors, vI.k) + nonClassDescriptors
    }

    override fun i(): WQ0 {
        return scope
    }

    companion object ScopeFactory {
        fun a(message: String, scopes: Collection<*>): WQ0 {
            val elements = nu1.b((scopes as Iterable<LF0>).map { it.r() })
            // Zero entries yield WQ0.b.b, a single entry is used as it is, and two or more are
            // combined by vQ under the given message.
            val flatElements: WQ0 = when (elements.size) {
                0 -> WQ0.b.b
                1 -> elements[0]
                else -> vQ(message, elements.toTypedArray<WQ0>())
            }
            // With zero or one entry the result is returned unwrapped; for example, three scopes
            // give a vQ wrapped in a CompositeScope.
            if (elements.size <= 1) {
                return flatElements
            }
            return CompositeScope(flatElements)
        }
    }
}
