/*
 * Builds an error message when invoked. It names the input string, the type at index in types, and
 * the source's value.
 */
package io.appmetrica.analytics.impl

internal class StringInterpretationError(
    private val input: String,
    private val types: TypeList<*>,
    private val index: Int,
    private val source: StringSource
) : LambdaBase(0), () -> String  {
    override fun invoke(): String =
        "Can not interpret the string '$input' as ${types.items[index].typeName}: ${source.value()}"

}
