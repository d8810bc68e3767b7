/*
 * Shared one-argument builder action l: it passes ':' to f10.b, then calls the builder's p().
 */
package io.appmetrica.analytics.impl

class OP1(arity: Int) : YF0(arity), (e10.e) -> Unit {
    override fun invoke(builder: e10.e) {
        f10.b(builder, ':')
        val none = m41.NONE
        builder.p()
    }

    companion object {
        @JvmField
        val l = OP1(1)
    }
}
