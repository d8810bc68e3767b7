/*
 * A named entry whose text form is its name a unless b is overridden; a(other) ranks it against
 * another entry by their positions in MS1.a.
 */
package io.appmetrica.analytics.impl

abstract class OS1(@JvmField val a: String, @JvmField val b_4: Boolean) {

    final override fun toString(): String = b()

    open fun b(): String = a

    open fun a(other: OS1): Int? {
        return when {
            this === other -> 0
            else -> {
                val indices = MS1.a
                val thisIndex = indices[this] as Int?
                val otherIndex = indices[other] as Int?
                when {
                    // If either position is unknown, or both are the same, the result is null,
                    // meaning no order; e.g. positions 4 and 1 give 3.
                    thisIndex == null || otherIndex == null || thisIndex == otherIndex -> null
                    else -> thisIndex - otherIndex
                }
            }
        }
    }

    open fun c(): OS1 {
        return this
    }

}
