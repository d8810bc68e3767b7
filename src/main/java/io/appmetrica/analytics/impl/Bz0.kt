/*
 * A continuation step that runs fr1.b on the result, then returns it.
 */
package io.appmetrica.analytics.impl

class Bz0(completion: QX<Any?>) : Zq1(completion) {
    override fun invokeSuspend(result: Any?): Any? { fr1.b(result); return result }
}
