/*
 * Applies a builder's defaults, then appends a dash, a new line, a dash and a zero sign in that
 * order; INSTANCE is shared.
 */
package io.appmetrica.analytics.impl

class SeparatorBuilderLambda(arity: Int) : LambdaBase(arity), (TagContainer.Builder) -> Unit {
    override operator fun invoke(builder: TagContainer.Builder) {
        builder.applyDefaults()
        builder.appendChar('-')
        builder.appendNewLine()
        builder.appendChar('-')
        builder.appendSign(Sign.ZERO)
    }

    companion object {
        @JvmField
        val INSTANCE = SeparatorBuilderLambda(1)
    }

}
