/*
 * Predicate whose mode is chosen by source. Mode 0 tests a string for equality. Any other value
 * tests the first element of a pair through StringMatching.
 */
package io.appmetrica.analytics.impl

import kotlin.jvm.functions.Function1

class StringMatchPredicate(
    val where: String,
    val source: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (source) {
            // A value of the wrong type throws ClassCastException rather than returning false.
            0 -> (value as String) == where
            else -> {
                val pair = value as Pair<*, *>
                StringMatching.matches(pair.first as String, where)
            }
        }
    }
}
