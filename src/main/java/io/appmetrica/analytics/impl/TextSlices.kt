/*
 * String slicing helpers. The take and drop variants reject a negative count with
 * IllegalArgumentException and clamp a count above the length to the length. last throws on empty
 * input.
 */
package io.appmetrica.analytics.impl

import java.util.NoSuchElementException

public fun String.drop(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    // For "hello", drop(3) gives "lo" and drop(9) gives "".
    return substring(n.coerceAtMost(length))
}

public inline fun CharSequence.last(): Char {
    if (isEmpty()) throw NoSuchElementException("Char sequence is empty.")
    return this[lastIndex]
}

public fun StringBuilder.takeBuilder(n: Int): CharSequence {
    require(n >= 0) { "Requested character count $n is less than zero." }
    // Returns a subSequence of the builder rather than a String.
    return subSequence(0, n.coerceAtMost(length))
}

public fun String.take(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    return substring(0, n.coerceAtMost(length))
}

public fun String.takeLast(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    val length = length
    // For "hello", takeLast(2) becomes substring(5 - 2), which is "lo". A count of 9 clamps to 5
    // and gives the whole string.
    return substring(length - n.coerceAtMost(length))
}
