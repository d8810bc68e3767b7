package io.appmetrica.analytics.impl

/** Pays a debt and then its commission with the same payment method. */
class l51(private val payDebt: i51) {

    class a(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String?)

    suspend fun c(params: a) {
        payDebt.c(i51.a(params.a, params.c))
        payDebt.c(i51.a(params.b, params.c))
    }
}
