/*
 * Orders comparables descending by swapping operands; reversing it yields NaturalOrderComparator.
 */
package io.appmetrica.analytics.impl

internal object ReverseNaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
