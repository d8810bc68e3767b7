/*
 * A format-builder step that appends ':', then a value, then applies DotBuilderAction's step; the
 * shared INSTANCE has arity 1.
 */
package io.appmetrica.analytics.impl

class ColonBuilderAction(arity: Int) : LambdaBase(arity), (FormatBuilder.WithTime) -> Unit {

    override fun invoke(value: FormatBuilder.WithTime) {
        value.appendChar(':')
        value.appendValue()
        value.applyFunction(DotBuilderAction.INSTANCE)
    }

    companion object {
        @JvmField
        val INSTANCE = ColonBuilderAction(1)
    }
}
