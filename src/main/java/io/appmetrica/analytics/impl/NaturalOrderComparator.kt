/*
 * Orders values by their own compareTo; reversed returns the shared ReverseNaturalOrder object.
 */
package io.appmetrica.analytics.impl

import java.util.Comparator

object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseNaturalOrder
}
