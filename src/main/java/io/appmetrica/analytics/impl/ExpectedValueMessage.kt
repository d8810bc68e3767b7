/*
 * Builds a parse error message on demand, quoting the input from start up to the signal's current
 * index.
 */
package io.appmetrica.analytics.impl

class ExpectedValueMessage(
    val expected: ValueDescriptor<Any>,
    val input: String,
    val start: Int,
    val position: CompletableSignal,
) : () -> String? {
    override fun invoke(): String =
        "Expected ${expected.description} but got ${input.subSequence(start, position.index)}"
}
