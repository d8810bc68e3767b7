/*
 * A read-only, iterable collection of `AnalyticsEvent` values that can be looked up by
 * `QualifiedName`. `EmptyItemSet` is a shared singleton where lookups return null or false and
 * iteration yields nothing.
 */
package io.appmetrica.analytics.impl

interface ItemSet : Iterable<AnalyticsEvent>, MappedMarker {
    fun find(c: QualifiedName): AnalyticsEvent?

    val isEmpty: Boolean

    fun has(c: QualifiedName): Boolean

    object ItemSetHolder {

        object EmptyItemSet : ItemSet {

            override val isEmpty get() = true

            override fun find(c: QualifiedName) = null

            override fun iterator() = emptyList<AnalyticsEvent>().iterator()

            override fun toString() = "EMPTY"

            override fun has(c: QualifiedName) = false
        }
    }
}
