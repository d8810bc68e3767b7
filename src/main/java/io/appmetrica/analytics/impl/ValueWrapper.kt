/*
 * Wraps an ImageRequestSize as a ValueProvider5 that returns it whatever source is passed in. Two
 * wrappers are equal, and hash alike, when their values are equal.
 */
package io.appmetrica.analytics.impl

class ValueWrapper(val value: ImageRequestSize) : ValueProvider5 {

    override fun getValue(source: ExecuteMainContinuation): ImageRequestSize {
        return value
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is ValueWrapper && value == other.value -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
