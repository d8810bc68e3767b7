/*
 * Builds an error text on demand that names the expected token and a slice of the source. For
 * example, startIndex 2 with expectedSymbols 3 shows indices 2 to 5.
 */
package io.appmetrica.analytics.impl

internal class ExpectedTokenMessage<out T>(
    private val expected: ExpectedToken<T>,
    private val source: String,
    private val startIndex: Int,
    private val expectedSymbols: Int,
) : () -> Any {

    override fun invoke(): Any =
        "Expected ${expected.description} but got ${source.subSequence(startIndex, startIndex + expectedSymbols + 1)}"
}
