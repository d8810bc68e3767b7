package io.appmetrica.analytics.impl

/** Pays a debt and then its commission with the same payment method. */
class PayDebtWithCommissionUseCase(private val payDebt: PayDebtUseCase) {

    class a(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String?)

    suspend fun c(params: a) {
        payDebt.c(PayDebtUseCase.a(params.a, params.c))
        payDebt.c(PayDebtUseCase.a(params.b, params.c))
    }
}
