/*
 * Looks up command providers in the Gl1 map by class, then queues seven of them into one Jl1 in a
 * fixed order before calling b().
 */
package io.appmetrica.analytics.impl

class Wq1(
    @JvmField val a: Gl1
) : RestartService {
    fun a(c: Class<out jw>): jw {
        // A missing entry fails checkNotNull with IllegalStateException, and a non-Ud1 value
        // throws ClassCastException.
        val provider = a.get(c) as Ud1?
        checkNotNull(provider) {
            "Command $c should be define!"
        }

        return provider.get() as jw
    }

    suspend fun b() {
        val invoker = Jl1()
        invoker.a(a(rC1::class.java))
        invoker.a(a(hT::class.java))
        invoker.a(a(jT::class.java))
        invoker.a(a(nq1::class.java))
        invoker.a(a(bT::class.java))
        invoker.a(a(dj1::class.java))
        invoker.a(a(Uq1::class.java))
        invoker.b()
    }
}
