/*
 * Guards every lookup into SB1 with the single lock b, so calls through this class never touch its
 * state concurrently.
 */
package io.appmetrica.analytics.impl

class TF1(@JvmField val a: SB1) {
    @JvmField
    val b: Any = Any()

    fun a(id: kU1): Boolean = synchronized(b) { a.a.containsKey(id) }
    fun b(id: kU1): RB1? = synchronized(b) { a.a(id) }
    fun c(workSpecId: String): List<RB1> = synchronized(b) { a.b(workSpecId) }
    fun d(id: kU1): RB1 = synchronized(b) { a.c(id) }
}
