/*
 * One-argument function whose behaviour is set by variant: 0 discards the argument and returns
 * Unit, any other value returns the argument unchanged.
 */
package io.appmetrica.analytics.impl

class VariantFunction(arity: Int, private val variant: Int) : LambdaBase(arity), Function1<Any?, Any?> {
    companion object {
        @JvmField
        public val IGNORE: VariantFunction = VariantFunction(1, 0)

        @JvmField
        public val IDENTITY: VariantFunction = VariantFunction(1, 1)
    }

    override fun invoke(p1: Any?): Any? {
        return when (this.variant) {
            0 -> Unit
            else -> p1
        }
    }
}
