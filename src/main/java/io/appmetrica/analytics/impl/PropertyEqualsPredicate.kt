/*
 * Accepts an item when the selector's value for it equals the expected value.
 */
package io.appmetrica.analytics.impl

class PropertyEqualsPredicate<T, E>(
    val expected: E,
    val selector: ValueSelector,
) : ItemPredicate<T> {

    override fun test(t: T): Boolean =
        selector.invoke(t) == expected
}
