/*
 * A serializable data class holding three values, printed as (first, second, third).
 */
package io.appmetrica.analytics.impl

import java.io.Serializable

data class ValueTriple<A, B, C>(val first: A, val second: B, val third: C) : Serializable {
    override fun toString(): String = "($first, $second, $third)"
}
