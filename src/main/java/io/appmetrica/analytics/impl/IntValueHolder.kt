/*
 * Wraps an Int; the factory always creates a holder with value 1.
 */
package io.appmetrica.analytics.impl

internal class IntValueHolder(
    val value: Int,
) {
    object IntValueFactory {
        @JvmStatic
        fun create(): IntValueHolder = IntValueHolder(1)
    }
}
