/*
 * Single-argument function returning a ValueHolder's value; any other argument throws
 * ClassCastException.
 */
package io.appmetrica.analytics.impl

class PropertyExtractor(arity: Int) : LambdaBase(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return (p1 as ValueHolder).value
    }

    companion object {
        @JvmField
        val instance = PropertyExtractor(1)
    }
}
